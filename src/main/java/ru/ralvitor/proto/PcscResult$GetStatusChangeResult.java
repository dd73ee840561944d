package ru.ralvitor.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.n1_2;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pcsc.GetStatusChangeResultBuilder;

public final class PcscResult$GetStatusChangeResult extends GeneratedMessageLite
  implements MessageLiteOrBuilder
{
  private int bitField0_;
  public static final int RESULT_FIELD_NUMBER = 1;
  private int result_;
  public static final int READERSTATES_FIELD_NUMBER = 2;
  private Internal.IntList readerStates_;
  public static final int ATRS_FIELD_NUMBER = 3;
  private Internal.ProtobufList<ByteString> atrs_;
  private static final PcscResult$GetStatusChangeResult DEFAULT_INSTANCE = new PcscResult$GetStatusChangeResult();
  private static volatile Parser<PcscResult$GetStatusChangeResult> PARSER;
  
  static
  {
    GeneratedMessageLite.registerDefaultInstance(PcscResult$GetStatusChangeResult.class, DEFAULT_INSTANCE);
  }
  
  private PcscResult$GetStatusChangeResult()
  {
    readerStates_ = emptyIntList();
    atrs_ = emptyProtobufList();
  }
  
  public static void access$4900(PcscResult$GetStatusChangeResult result)
  {
    result.clearResult();
  }
  
  public static void access$5000(PcscResult$GetStatusChangeResult result, int index, int value)
  {
    result.setReaderStates(index, value);
  }
  
  public static void access$5200(PcscResult$GetStatusChangeResult result, Iterable values)
  {
    result.addAllReaderStates(values);
  }
  
  public static void access$5300(PcscResult$GetStatusChangeResult result)
  {
    result.clearReaderStates();
  }
  
  public static void access$5400(PcscResult$GetStatusChangeResult result, int index, ByteString value)
  {
    result.setAtrs(index, value);
  }
  
  public static void access$5600(PcscResult$GetStatusChangeResult result, Iterable values)
  {
    result.addAllAtrs(values);
  }
  
  public static void access$5700(PcscResult$GetStatusChangeResult result)
  {
    result.clearAtrs();
  }
  
  private void addAllAtrs(Iterable<? extends ByteString> values)
  {
    ensureAtrsIsMutable();
    AbstractMessageLite.addAll(values, atrs_);
  }
  
  private void addAllReaderStates(Iterable<? extends Integer> values)
  {
    ensureReaderStatesIsMutable();
    AbstractMessageLite.addAll(values, readerStates_);
  }
  
  public final void addAtrs(ByteString value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAtrsIsMutable();
    atrs_.add(value);
  }
  
  public final void addReaderStates(int value)
  {
    ensureReaderStatesIsMutable();
    readerStates_.addInt(value);
  }
  
  private void clearAtrs()
  {
    atrs_ = emptyProtobufList();
  }
  
  private void clearReaderStates()
  {
    readerStates_ = emptyIntList();
  }
  
  private void clearResult()
  {
    bitField0_ &= 0xFFFFFFFE;
    result_ = 0;
  }
  
  // Replaces the list with a mutable copy if it is not mutable yet.
  private void ensureAtrsIsMutable()
  {
    Internal.ProtobufList<ByteString> current = atrs_;
    if (!current.isModifiable()) {
      atrs_ = GeneratedMessageLite.mutableCopy(current);
    }
  }
  
  // Replaces the list with a mutable copy if it is not mutable yet.
  private void ensureReaderStatesIsMutable()
  {
    Internal.IntList current = readerStates_;
    if (!current.isModifiable()) {
      readerStates_ = GeneratedMessageLite.mutableCopy(current);
    }
  }
  
  public static PcscResult$GetStatusChangeResult getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static GetStatusChangeResultBuilder newBuilder()
  {
    return (GetStatusChangeResultBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static GetStatusChangeResultBuilder newBuilder(PcscResult$GetStatusChangeResult prototype)
  {
    return (GetStatusChangeResultBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  public static PcscResult$GetStatusChangeResult parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetStatusChangeResult)parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PcscResult$GetStatusChangeResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetStatusChangeResult)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static PcscResult$GetStatusChangeResult parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetStatusChangeResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static PcscResult$GetStatusChangeResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetStatusChangeResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static PcscResult$GetStatusChangeResult parseFrom(ByteBuffer data)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetStatusChangeResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static PcscResult$GetStatusChangeResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetStatusChangeResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static PcscResult$GetStatusChangeResult parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetStatusChangeResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static PcscResult$GetStatusChangeResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetStatusChangeResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static PcscResult$GetStatusChangeResult parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetStatusChangeResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PcscResult$GetStatusChangeResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetStatusChangeResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static PcscResult$GetStatusChangeResult parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetStatusChangeResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PcscResult$GetStatusChangeResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PcscResult$GetStatusChangeResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Parser<PcscResult$GetStatusChangeResult> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  private void setAtrs(int index, ByteString value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAtrsIsMutable();
    atrs_.set(index, value);
  }
  
  private void setReaderStates(int index, int value)
  {
    ensureReaderStatesIsMutable();
    readerStates_.setInt(index, value);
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
      Object[] fieldNames = {"bitField0_", "result_", "readerStates_", "atrs_"};
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
          "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0002\0\u0001\u1006\0\u0002\u0018\u0003\u001c",
          fieldNames);
    }
    case 3: 
      return new PcscResult$GetStatusChangeResult();
    case 4: 
      return new GetStatusChangeResultBuilder(DEFAULT_INSTANCE);
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
    {
      Parser<PcscResult$GetStatusChangeResult> current = PARSER;
      if (current == null) {
        synchronized (PcscResult$GetStatusChangeResult.class)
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
  
  public ByteString getAtrs(int index)
  {
    return (ByteString)atrs_.get(index);
  }
  
  public int getAtrsCount()
  {
    return atrs_.size();
  }
  
  public List<ByteString> getAtrsList()
  {
    return atrs_;
  }
  
  public int getReaderStates(int index)
  {
    return readerStates_.getInt(index);
  }
  
  public int getReaderStatesCount()
  {
    return readerStates_.size();
  }
  
  public List<Integer> getReaderStatesList()
  {
    return readerStates_;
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
