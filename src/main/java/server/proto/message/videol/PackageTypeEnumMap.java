/*
 * Gives the protobuf runtime a number-to-PackageType lookup, which simply delegates to the enum's
 * forNumber method.
 */
package server.proto.message.videol;

import com.google.protobuf.Internal;
import d.z.b.videol.MessageOuterClass;

class PackageTypeEnumMap implements Internal.EnumLiteMap<MessageOuterClass.PackageType> {
	PackageTypeEnumMap() {
	}

	@Override
	public MessageOuterClass.PackageType findValueByNumber(int number) {
		return MessageOuterClass.PackageType.forNumber(number);
	}
}
