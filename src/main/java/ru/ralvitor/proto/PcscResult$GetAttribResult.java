package ru.ralvitor.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.n1_2;

import java.io.InputStream;
import java.nio.ByteBuffer;

import pcsc.GetAttribResultBuilder;

public final class PcscResult$GetAttribResult extends GeneratedMessageLite
  implements MessageLiteOrBuilder
{
  private int bitField0_;
  public static final int RESULT_FIELD_NUMBER = 1;
  private int result_;
  public static final int ATTRIBUTE_FIELD_NUMBER = 2;
  private ByteString attribute_;
  private static final PcscResult$GetAttribResult DEFAULT_INSTANCE = new PcscResult$GetAttribResult();
  private static volatile Parser<PcscResult$GetAttribResult> PARSER;
  
  static
  {
    GeneratedMessageLite.registerDefaultInstance(PcscResult$GetAttribResult.class, DEFAULT_INSTANCE);
  }
  
  private PcscResult$GetAttribResult()
  {
    attribute_ = ByteString.EMPTY;
  }
  
  public static void access$6500(PcscResult$GetAttribResult result)
  {
    result.clearResult();
  }
  
  public static void access$6700(PcscResult$GetAttribResult result)
  {
    result.clearAttribute();
  }
  
  private void clearAttribute()
  {
    bitField0_ &= 0xFFFFFFFD;
    attribute_ = getDefaultInstance().getAttribute();
  }
  
  private void clearResult()
  {
    bitField0_ &= 0xFFFFFFFE;
    result_ = 0;
  }
  
  public static PcscResult$GetAttribResult getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static GetAttribResultBuilder newBuilder()
  {
    return (GetAttribResultBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static GetAttribResultBuilder newBuilder(PcscResult$GetAttribResult prototype)
  {
    return (GetAttribResultBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  public static PcscResult$GetAttribResult parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetAttribResult)parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PcscResult$GetAttribResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetAttribResult)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static PcscResult$GetAttribResult parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetAttribResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static PcscResult$GetAttribResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetAttribResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static PcscResult$GetAttribResult parseFrom(ByteBuffer data)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetAttribResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static PcscResult$GetAttribResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetAttribResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static PcscResult$GetAttribResult parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetAttribResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static PcscResult$GetAttribResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetAttribResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static PcscResult$GetAttribResult parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetAttribResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PcscResult$GetAttribResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetAttribResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static PcscResult$GetAttribResult parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetAttribResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PcscResult$GetAttribResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetAttribResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Parser<PcscResult$GetAttribResult> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  public final void setAttribute(ByteString value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x2;
    attribute_ = value;
  }
  
  public final void setResult(int value)
  {
    bitField0_ |= 0x1;
    result_ = value;
  }
  
  // Serves the operations the protobuf runtime requests, selected by the ordinal of the method.
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method.ordinal())
    {
    case 0: 
      return (byte) 1;
    case 1: 
      return null;
    case 2: 
    {
      Object[] fieldNames = {"bitField0_", "result_", "attribute_"};
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
          "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1006\0\u0002\u100a\u0001", fieldNames);
    }
    case 3: 
      return new PcscResult$GetAttribResult();
    case 4: 
      return new GetAttribResultBuilder(DEFAULT_INSTANCE);
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
    {
      Parser<PcscResult$GetAttribResult> current = PARSER;
      if (current == null) {
        synchronized (PcscResult$GetAttribResult.class)
        {
          current = PARSER;
          if (current == null)
          {
            current = new n1_2(DEFAULT_INSTANCE);
            PARSER = current;
          }
        }
      }
      return current;
    }
    default: 
      throw new UnsupportedOperationException();
    }
  }
  
  public ByteString getAttribute()
  {
    return attribute_;
  }
  
  public int getResult()
  {
    return result_;
  }
  
  public boolean hasAttribute()
  {
    return (bitField0_ & 0x2) != 0;
  }
  
  public boolean hasResult()
  {
    return (bitField0_ & 0x1) != 0;
  }
}
