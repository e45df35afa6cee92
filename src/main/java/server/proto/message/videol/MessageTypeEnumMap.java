/*
 * Resolves a wire number to a MessageType constant for the protobuf runtime, delegating entirely
 * to the enum's forNumber.
 */
package server.proto.message.videol;


import com.google.protobuf.Internal;
import d.z.b.videol.MessageOuterClass;

class MessageTypeEnumMap implements Internal.EnumLiteMap<MessageOuterClass.MessageType> {
	MessageTypeEnumMap() {
	}

	@Override
	public MessageOuterClass.MessageType findValueByNumber(int number) {
		return MessageOuterClass.MessageType.forNumber(number);
	}
}
