package server.proto.message.videol;

import android.view.VelocityTracker;

import com.google.protobuf.Internal;
import d.z.b.videol.MessageOuterClass;

class MessageTypeEnumMap implements Internal.EnumLiteMap<MessageOuterClass.MessageType> {
	MessageTypeEnumMap() {
		VelocityTracker.obtain();
	}

	@Override
	public MessageOuterClass.MessageType findValueByNumber(int number) {
		// Yields null when the number matches no MessageType constant, so unknown wire values come
		// back as null.
		MessageOuterClass.MessageType type = MessageOuterClass.MessageType.forNumber(number);
		VelocityTracker.obtain();
		return type;
	}
}
