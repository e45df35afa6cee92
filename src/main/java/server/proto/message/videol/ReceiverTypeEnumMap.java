/*
 * Maps a wire number to a ReceiverType constant for the protobuf runtime by calling the enum's
 * forNumber.
 */
package server.proto.message.videol;


import com.google.protobuf.Internal;
import d.z.b.videol.MessageOuterClass;

class ReceiverTypeEnumMap implements Internal.EnumLiteMap<MessageOuterClass.ReceiverType> {
	ReceiverTypeEnumMap() {
	}

	@Override
	public MessageOuterClass.ReceiverType findValueByNumber(int number) {
		return MessageOuterClass.ReceiverType.forNumber(number);
	}
}
