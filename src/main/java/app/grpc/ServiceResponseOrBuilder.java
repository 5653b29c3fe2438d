/*
 * Marker interface that adds nothing to MessageLiteOrBuilder.
 */
package app.grpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ServiceResponseOrBuilder extends MessageLiteOrBuilder {}
