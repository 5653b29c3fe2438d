package app.grpc;

import com.welnenor.proto.FeedbackRequest;
import com.welnenor.proto.FeedbackResponse;
import com.welnenor.proto.GetFileUploadTokenRequest;
import com.welnenor.proto.GetFileUploadTokenResponse;

import io.grpc.o_2;

public final class FileUploadGrpc {

  /**
   * volatile makes a descriptor written by one thread visible in full to the others.
   */
  public static volatile o_2<GetFileUploadTokenRequest, GetFileUploadTokenResponse> getFileUploadTokenMethod;

  public static volatile o_2<GetFileUploadTokenRequest, GetFileUploadTokenResponse> getFileUploadTokenMethodAlt;

  public static volatile o_2<FeedbackRequest, FeedbackResponse> feedbackMethod;

  /**
   * Creates a new blocking-style stub for the service.
   */
  public static BlockingStub newBlockingStub(
      ne.d_2 channel) {
    // The call options are marked for blocking calls before the stub is built.
    ne.c_2 callOptions = ne.c_2.k.e(ue.c_2.b, ue.c_2.d_2.BLOCKING);
    return new BlockingStub(channel, callOptions);
  }

  public static final class BlockingStub extends ue.a_2 {
    public BlockingStub(
        ne.d_2 channel, ne.c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    public ue.b_2 a(
        ne.d_2 channel, ne.c_2 callOptions) {
      // Rebuilding keeps the stub a BlockingStub when the channel or call options change.
      return new BlockingStub(channel, callOptions);
    }
  }
}
