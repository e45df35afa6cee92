/*
 * Converts a wire number to a SenderType constant for the protobuf runtime, delegating to the
 * enum's forNumber.
 */
package server.proto.message.videol;

import com.google.protobuf.Internal;
import d.z.b.videol.MessageOuterClass;

class SenderTypeEnumMap implements Internal.EnumLiteMap<MessageOuterClass.SenderType> {
	SenderTypeEnumMap() {
	}

	@Override
	public MessageOuterClass.SenderType findValueByNumber(int number) {
		return MessageOuterClass.SenderType.forNumber(number);
	}
}
