/* Stand-in: protobuf-javalite's MessageLiteOrBuilder under its minified name (see m1_2). */
package com.google.protobuf;

public interface c2_2 extends MessageLiteOrBuilder {
}
