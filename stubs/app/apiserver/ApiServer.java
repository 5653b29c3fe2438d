// Stand-in for the app's gRPC API server (api.service.example and its test host): the FileUpload
// service (Feedback, GetFileUploadToken) on 127.0.0.1, served by grpc-okhttp's server, plus a plain
// HTTP listener that takes the uploads its tokens sign for and serves the stored files. It answers
// from the requests: Feedback stores the request under a new id; GetFileUploadToken hands out
// `count` tokens; a request that breaks a rule below gets INVALID_ARGUMENT. It notes each call's
// authorization-bin header. Point the app at it with the system property "app.api.host" = target().
// Run alone: java app.apiserver.ApiServer <grpc port> <http port>
package app.apiserver;

import app.grpc.FileUploadGrpc;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.welnenor.proto.FeedbackRequest;
import com.welnenor.proto.FeedbackResponse;
import com.welnenor.proto.FileUploadToken;
import com.welnenor.proto.GetFileUploadTokenRequest;
import com.welnenor.proto.GetFileUploadTokenResponse;

import io.grpc.InsecureServerCredentials;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ApiServer implements Closeable {
    /** One call as it arrived: the method's name and its authorization-bin header (null when none). */
    public static final class Call {
        public final String method;
        public final byte[] authorization;

        Call(String method, byte[] authorization) {
            this.method = method;
            this.authorization = authorization;
        }
    }

    private static final Metadata.Key<byte[]> AUTHORIZATION = Metadata.Key.of("authorization-bin", Metadata.BINARY_BYTE_MARSHALLER);

    private final Server grpc;
    private final HttpServer http;
    /** Stored feedback; its id is its position + 1. */
    private final List<FeedbackRequest> feedbacks = new CopyOnWriteArrayList<>();
    /** Names handed out by GetFileUploadToken and not yet uploaded. */
    private final Map<String, Boolean> pending = new ConcurrentHashMap<>();
    /** Uploaded files by name. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final List<Call> calls = new CopyOnWriteArrayList<>();

    public ApiServer(int grpcPort, int httpPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
        http.createContext("/", this::handleHttp);
        ServerServiceDefinition service = ServerServiceDefinition.builder(FileUploadGrpc.SERVICE_NAME)
                .addMethod(FileUploadGrpc.getFeedbackMethod(), ServerCalls.asyncUnaryCall(this::feedback))
                .addMethod(FileUploadGrpc.getGetFileUploadTokenMethod(), ServerCalls.asyncUnaryCall(this::getFileUploadToken))
                .build();
        ServerInterceptor noteCall = new ServerInterceptor() {
            @Override
            public <ReqT, RespT> io.grpc.ServerCall.Listener<ReqT> interceptCall(io.grpc.ServerCall<ReqT, RespT> call, Metadata headers, io.grpc.ServerCallHandler<ReqT, RespT> next) {
                calls.add(new Call(call.getMethodDescriptor().getBareMethodName(), headers.get(AUTHORIZATION)));
                return next.startCall(call, headers);
            }
        };
        grpc = OkHttpServerBuilder.forPort(new InetSocketAddress(InetAddress.getLoopbackAddress(), grpcPort), InsecureServerCredentials.create())
                .addService(ServerInterceptors.intercept(service, noteCall))
                .build();
    }

    public ApiServer start() throws IOException {
        http.start();
        grpc.start();
        return this;
    }

    /** The value for "app.api.host", e.g. 127.0.0.1:34567 */
    public String target() {
        return "127.0.0.1:" + grpc.getPort();
    }

    /** The feedback stored under id, or null. */
    public FeedbackRequest feedback(long id) {
        return id >= 1 && id <= feedbacks.size() ? feedbacks.get((int) (id - 1)) : null;
    }

    /** The bytes uploaded for accessUrl, or null. */
    public byte[] file(String accessUrl) {
        String prefix = httpBase() + "/files/";
        return accessUrl.startsWith(prefix) ? files.get(accessUrl.substring(prefix.length())) : null;
    }

    @Override
    public void close() {
        grpc.shutdownNow();
        http.stop(0);
    }

    private String httpBase() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void feedback(FeedbackRequest request, StreamObserver<FeedbackResponse> response) {
        if (request.getContent().trim().isEmpty()) {
            response.onError(Status.INVALID_ARGUMENT.withDescription("content is empty").asRuntimeException());
            return;
        }
        for (String url : request.getPicUrlList()) {
            if (file(url) == null) {
                response.onError(Status.INVALID_ARGUMENT.withDescription("no uploaded file at " + url).asRuntimeException());
                return;
            }
        }
        long id;
        synchronized (feedbacks) {
            feedbacks.add(request);
            id = feedbacks.size();
        }
        response.onNext(FeedbackResponse.newBuilder().setId(id).build());
        response.onCompleted();
    }

    private void getFileUploadToken(GetFileUploadTokenRequest request, StreamObserver<GetFileUploadTokenResponse> response) {
        if (request.getCount() < 1) {
            response.onError(Status.INVALID_ARGUMENT.withDescription("count must be at least 1").asRuntimeException());
            return;
        }
        GetFileUploadTokenResponse.Builder tokens = GetFileUploadTokenResponse.newBuilder();
        for (int i = 0; i < request.getCount(); i++) {
            String name = UUID.randomUUID().toString();
            pending.put(name, Boolean.TRUE);
            tokens.addFileUploadTokens(FileUploadToken.newBuilder()
                    .setPreSignUrl(httpBase() + "/upload/" + name)
                    .setAccessUrl(httpBase() + "/files/" + name)
                    .build());
        }
        response.onNext(tokens.build());
        response.onCompleted();
    }

    /** PUT /upload/NAME once per handed-out name; GET /files/NAME gives the stored bytes. */
    private void handleHttp(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        int status = 404;
        byte[] body = null;
        if ("PUT".equals(method) && path.startsWith("/upload/")) {
            byte[] data = exchange.getRequestBody().readAllBytes();
            String name = path.substring("/upload/".length());
            status = 403;
            if (pending.remove(name) != null) {
                files.put(name, data);
                status = 200;
            }
        } else if ("GET".equals(method) && path.startsWith("/files/")) {
            body = files.get(path.substring("/files/".length()));
            status = body == null ? 404 : 200;
        }
        try (OutputStream out = exchange.getResponseBody()) {
            exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
            if (body != null) {
                out.write(body);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(Integer.parseInt(args[0]), Integer.parseInt(args[1])).start();
        System.out.println("api server on " + server.target() + ", uploads on " + server.httpBase());
    }
}
