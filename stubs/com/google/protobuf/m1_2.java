/*
 * Stand-in: protobuf-javalite's GeneratedMessageLite.Builder under its R8-minified name. It hands on to the
 * real builder. Choice for protobuf (GUIDE section 4): minified names whose objects the runtime hands back
 * (ByteString, CodedInputStream, MessageLite, the lists, MethodToInvoke) are pointed at the real types in
 * place; the builder base, the parser, the enum contracts and MessageLiteOrBuilder stay stand-ins that
 * extend the real types.
 */
package com.google.protobuf;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class m1_2 extends GeneratedMessageLite.Builder {
    /** The message being built, as the code reads it: the real builder's instance after each step. */
    public GeneratedMessageLite e;

    protected m1_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
        e = instance;
    }

    /** copyOnWrite */
    public final void d() {
        copyOnWrite();
        e = instance;
    }

    /** build */
    public final GeneratedMessageLite a() {
        GeneratedMessageLite message = (GeneratedMessageLite) build();
        e = instance;
        return message;
    }

    /** buildPartial */
    public final GeneratedMessageLite b() {
        GeneratedMessageLite message = (GeneratedMessageLite) buildPartial();
        e = instance;
        return message;
    }

    /** mergeFrom */
    public final m1_2 f(GeneratedMessageLite message) {
        mergeFrom(message);
        e = instance;
        return this;
    }
}
