#!/bin/sh
# Generates the Java (lite) classes of ../src/main/proto with the protoc that Maven fetched.
set -e
rm -rf target/generated-sources/proto && mkdir -p target/generated-sources/proto
ls ../src/main/proto/*.proto >/dev/null 2>&1 || exit 0
chmod +x target/protoc/protoc.exe
target/protoc/protoc.exe --proto_path=../src/main/proto --java_out=lite:target/generated-sources/proto ../src/main/proto/*.proto
