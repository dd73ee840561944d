/* Stand-in: protobuf-javalite's Internal.EnumVerifier under its minified name (see m1_2); a(n) is isInRange(n). */
package com.google.protobuf;

public interface B1_2 extends Internal.EnumVerifier {
    boolean a(int number);

    @Override
    default boolean isInRange(int number) {
        return a(number);
    }
}
