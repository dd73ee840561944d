/* Stand-in: protobuf-javalite's GeneratedMessageLite.DefaultInstanceBasedParser under its minified name (see m1_2). */
package com.google.protobuf;

@SuppressWarnings({"rawtypes", "unchecked"})
public class n1_2 extends GeneratedMessageLite.DefaultInstanceBasedParser {
    public n1_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
