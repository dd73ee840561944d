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

import pcsc.EndTransactionResultBuilder;

public final class PcscResult$EndTransactionResult extends GeneratedMessageLite
  implements MessageLiteOrBuilder
{
  private int bitField0_;
  public static final int RESULT_FIELD_NUMBER = 1;
  private int result_;
  private static final PcscResult$EndTransactionResult DEFAULT_INSTANCE = new PcscResult$EndTransactionResult();
  private static volatile Parser<PcscResult$EndTransactionResult> PARSER;
  
  static
  {
    GeneratedMessageLite.registerDefaultInstance(PcscResult$EndTransactionResult.class, DEFAULT_INSTANCE);
  }
  
  private PcscResult$EndTransactionResult() {}
  
  public static void access$3000(PcscResult$EndTransactionResult result)
  {
    result.clearResult();
  }
  
  private void clearResult()
  {
    bitField0_ &= 0xFFFFFFFE;
    result_ = 0;
  }
  
  public static PcscResult$EndTransactionResult getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static EndTransactionResultBuilder newBuilder()
  {
    return (EndTransactionResultBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static EndTransactionResultBuilder newBuilder(PcscResult$EndTransactionResult prototype)
  {
    return (EndTransactionResultBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  public static PcscResult$EndTransactionResult parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$EndTransactionResult)parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PcscResult$EndTransactionResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$EndTransactionResult)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static PcscResult$EndTransactionResult parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$EndTransactionResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static PcscResult$EndTransactionResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$EndTransactionResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static PcscResult$EndTransactionResult parseFrom(ByteBuffer data)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$EndTransactionResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static PcscResult$EndTransactionResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$EndTransactionResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static PcscResult$EndTransactionResult parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$EndTransactionResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static PcscResult$EndTransactionResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$EndTransactionResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static PcscResult$EndTransactionResult parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$EndTransactionResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PcscResult$EndTransactionResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$EndTransactionResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static PcscResult$EndTransactionResult parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$EndTransactionResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PcscResult$EndTransactionResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$EndTransactionResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Parser<PcscResult$EndTransactionResult> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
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
      Object[] fieldNames = {"bitField0_", "result_"};
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
          "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1006\0", fieldNames);
    }
    case 3: 
      return new PcscResult$EndTransactionResult();
    case 4: 
      return new EndTransactionResultBuilder(DEFAULT_INSTANCE);
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
    {
      Parser<PcscResult$EndTransactionResult> current = PARSER;
      if (current == null) {
        synchronized (PcscResult$EndTransactionResult.class)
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
  
  public int getResult()
  {
    return result_;
  }
  
  public boolean hasResult()
  {
    return (bitField0_ & 0x1) != 0;
  }
}
