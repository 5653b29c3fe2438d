/*
 * Builds the client side of a gRPC service named "FileUpload" with two unary methods,
 * GetFileUploadToken and Feedback. Each method descriptor is built on first use by unaryMethod and
 * then cached in a volatile static field, using double-checked locking on the class. unaryMethod
 * gives each descriptor protobuf-lite marshallers made from the request and response default
 * instances. newBlockingStub wraps a Channel in a BlockingStub, and each stub method makes a
 * blocking unary call with the stub's channel, its call options and the cached descriptor.
 */
package app.grpc;

import com.welnenor.proto.FeedbackRequest;
import com.welnenor.proto.FeedbackResponse;
import com.welnenor.proto.GetFileUploadTokenRequest;
import com.welnenor.proto.GetFileUploadTokenResponse;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.ClientCalls;

public final class FileUploadGrpc {

  /**
   * The service's proto package is not known from the app; the method names follow the
   * descriptor fields below.
   */
  public static final String SERVICE_NAME = "FileUpload";

  /**
   * The field is volatile so that the unlocked null check in the getter sees a descriptor that
   * another thread built completely.
   */
  public static volatile MethodDescriptor<GetFileUploadTokenRequest, GetFileUploadTokenResponse> getFileUploadTokenMethod;

  public static volatile MethodDescriptor<FeedbackRequest, FeedbackResponse> feedbackMethod;

  public static MethodDescriptor<GetFileUploadTokenRequest, GetFileUploadTokenResponse> getGetFileUploadTokenMethod() {
    // The outer check skips the lock once the descriptor exists, and the inner check keeps two
    // racing threads from both building it.
    if (getFileUploadTokenMethod == null) {
      synchronized (FileUploadGrpc.class) {
        if (getFileUploadTokenMethod == null) {
          getFileUploadTokenMethod = unaryMethod("GetFileUploadToken",
              GetFileUploadTokenRequest.getDefaultInstance(), GetFileUploadTokenResponse.getDefaultInstance());
        }
      }
    }
    return getFileUploadTokenMethod;
  }

  public static MethodDescriptor<FeedbackRequest, FeedbackResponse> getFeedbackMethod() {
    if (feedbackMethod == null) {
      synchronized (FileUploadGrpc.class) {
        if (feedbackMethod == null) {
          feedbackMethod = unaryMethod("Feedback", FeedbackRequest.getDefaultInstance(), FeedbackResponse.getDefaultInstance());
        }
      }
    }
    return feedbackMethod;
  }

  private static <ReqT extends com.google.protobuf.MessageLite, RespT extends com.google.protobuf.MessageLite>
      MethodDescriptor<ReqT, RespT> unaryMethod(String name, ReqT request, RespT response) {
    // generateFullMethodName joins service and method with a slash, for example
    // "FileUpload/Feedback"; the marshallers parse replies with the default instance's parser.
    return MethodDescriptor.<ReqT, RespT>newBuilder()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, name))
        .setRequestMarshaller(ProtoLiteUtils.marshaller(request))
        .setResponseMarshaller(ProtoLiteUtils.marshaller(response))
        .build();
  }

  /**
   * Creates a new blocking-style stub for the service.
   */
  public static BlockingStub newBlockingStub(
      Channel channel) {
    return AbstractBlockingStub.newStub(BlockingStub::new, channel);
  }

  /**
   * Stubs are immutable, and AbstractBlockingStub calls build to make a copy whenever call options
   * change, for example with a deadline.
   */
  public static final class BlockingStub extends AbstractBlockingStub<BlockingStub> {
    public BlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public BlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new BlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the reply arrives; a failed call is thrown by ClientCalls as
     * a StatusRuntimeException.
     */
    public GetFileUploadTokenResponse getFileUploadToken(GetFileUploadTokenRequest request) {
      return ClientCalls.blockingUnaryCall(getChannel(), getGetFileUploadTokenMethod(), getCallOptions(), request);
    }

    public FeedbackResponse feedback(FeedbackRequest request) {
      return ClientCalls.blockingUnaryCall(getChannel(), getFeedbackMethod(), getCallOptions(), request);
    }
  }
}
