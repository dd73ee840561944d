/* Stand-in: protobuf-javalite's Internal.EnumLite under its minified name (see m1_2); a() is getNumber(). */
package com.google.protobuf;

public interface z1_2 extends Internal.EnumLite {
    int a();

    @Override
    default int getNumber() {
        return a();
    }
}
