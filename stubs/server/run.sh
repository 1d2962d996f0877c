#!/bin/sh
# Stand-in for the app's REST server, which cannot be had here: compiles it with the test sources
# and starts it on 127.0.0.1 (port $1, default 8686). BUILD_DIR picks Maven's build dir (target).
set -e
cd "$(dirname "$0")/../.."
BUILD_DIR="${BUILD_DIR:-$PWD/target}"
mvn -q -Dbuild.dir="$BUILD_DIR" test-compile
mvn -q -Dbuild.dir="$BUILD_DIR" dependency:build-classpath -DincludeArtifactIds=gson \
    -Dmdep.outputFile="$BUILD_DIR/stubserver.classpath"
exec java -cp "$BUILD_DIR/test-classes:$(cat "$BUILD_DIR/stubserver.classpath")" stubserver.StubServer "${1:-8686}"
