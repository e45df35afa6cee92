/*
 * Lets the protobuf runtime turn a wire number into a MessageStatus constant by delegating to that
 * enum's own forNumber lookup.
 */
package server.proto.message.videol;

import com.google.protobuf.Internal;
import d.z.b.videol.MessageOuterClass;


class MessageStatusEnumMap implements Internal.EnumLiteMap<MessageOuterClass.MessageStatus> {
	MessageStatusEnumMap() {
	}

	@Override
	public MessageOuterClass.MessageStatus findValueByNumber(int number) {
		return MessageOuterClass.MessageStatus.forNumber(number);
	}
}
