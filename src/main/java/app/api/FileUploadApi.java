/*
 * Wraps the two FileUpload gRPC calls as Observables. Each call makes a fresh blocking stub on the
 * shared channel, wraps the stub call in a function, and hands both to the base class's call
 * builder.
 */
package app.api;

import app.grpc.FileUploadGrpc;

import com.welnenor.proto.FeedbackRequest;
import com.welnenor.proto.FeedbackResponse;
import com.welnenor.proto.GetFileUploadTokenRequest;
import com.welnenor.proto.GetFileUploadTokenResponse;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

/**
 * The FileUpload service's calls. Each goes through createCallTask$default: a 15 s deadline, the
 * auth credentials while signed in, and a failure status shown as a toast.
 */
public final class FileUploadApi extends BaseApi {
    public static final FileUploadApi INSTANCE = new FileUploadApi();

    private FileUploadApi() {
    }

    @SuppressWarnings("unchecked")
    public final Observable<FeedbackResponse> feedback(FeedbackRequest request) {
        Function1<FileUploadGrpc.BlockingStub, FeedbackResponse> apiMethod = stub -> stub.feedback(request);
        // Mask 2 flags the second parameter, the 0L timeout, as unset, so its default is used
        // instead of 0L.
        return createCallTask$default(this, FileUploadGrpc.newBlockingStub(getChannel()), 0L, apiMethod, 2, null);
    }

    @SuppressWarnings("unchecked")
    public final Observable<GetFileUploadTokenResponse> getFileUploadToken(GetFileUploadTokenRequest request) {
        Function1<FileUploadGrpc.BlockingStub, GetFileUploadTokenResponse> apiMethod = stub -> stub.getFileUploadToken(request);
        // Built the same way as feedback, with the same default timeout.
        return createCallTask$default(this, FileUploadGrpc.newBlockingStub(getChannel()), 0L, apiMethod, 2, null);
    }
}
