#!/usr/bin/env bash
# The chat (XMPP) server on this machine: Debian's prosody, with its own config and data under the build dir.
#   tools/xmpp-server.sh start <build dir> [address]   writes <build dir>/prosody/ and starts prosody on address:5222
#   tools/xmpp-server.sh stop  <build dir>             stops the prosody started from that dir
#   tools/xmpp-server.sh register <build dir> <user> <password>   makes (or resets) a chat account
# Domain xmpp.chat.example (the app's JIDs), rooms on conference.xmpp.chat.example; TLS with the replacement server's
# certificate (tools/stub-tls.sh, whose names include both), so the app's trust store accepts it.
set -euo pipefail
CMD="$1"; BUILD="$(cd "$2" && pwd)"; DIR="$BUILD/prosody"; DOMAIN=xmpp.chat.example
command -v prosody >/dev/null || { echo "xmpp-server: prosody is not installed (apt-get install -y prosody)" >&2; exit 1; }
ctl() { prosodyctl --config "$DIR/prosody.cfg.lua" "$@"; }
case "$CMD" in
start)
  ADDR="${3:-127.0.0.1}"
  [ -f "$BUILD/stub-tls/server.p12" ] || bash "$(dirname "$0")/stub-tls.sh" "$BUILD" "$ADDR"
  "$0" stop "$BUILD" || true
  mkdir -p "$DIR/data"; rm -f "$DIR"/prosody.{log,err,out}
  openssl pkcs12 -in "$BUILD/stub-tls/server.p12" -passin pass:changeit -nokeys -out "$DIR/xmpp.crt" 2>/dev/null
  openssl pkcs12 -in "$BUILD/stub-tls/server.p12" -passin pass:changeit -nocerts -nodes -out "$DIR/xmpp.key" 2>/dev/null
  cat > "$DIR/prosody.cfg.lua" <<EOF
pidfile = "$DIR/prosody.pid"
data_path = "$DIR/data"
log = { info = "$DIR/prosody.log"; error = "$DIR/prosody.err" }
daemonize = false
run_as_root = true
interfaces = { "$ADDR" }
c2s_ports = { 5222 }
admin_socket = "$DIR/admin.sock"
modules_enabled = { "roster"; "saslauth"; "tls"; "disco"; "ping"; "blocklist"; "offline"; "smacks"; "carbons"; "vcard_legacy"; "private"; "posix" }
modules_disabled = { "s2s" }
authentication = "internal_hashed"
c2s_require_encryption = true
allow_registration = false
certificates = "$DIR"
ssl = { certificate = "$DIR/xmpp.crt"; key = "$DIR/xmpp.key" }
VirtualHost "$DOMAIN"
Component "conference.$DOMAIN" "muc"
  restrict_room_creation = false
  muc_room_default_persistent = true
EOF
  prosody --config "$DIR/prosody.cfg.lua" >>"$DIR/prosody.out" 2>&1 &
  echo $! > "$DIR/prosody.ppid"
  for _ in $(seq 50); do
    (exec 3<>"/dev/tcp/$ADDR/5222") 2>/dev/null && { echo "xmpp-server: prosody up on $ADDR:5222 ($DOMAIN)"; exit 0; }
    sleep 0.2
  done
  echo "xmpp-server: prosody did not start, see $DIR/prosody.err" >&2; exit 1 ;;
stop)
  [ -f "$DIR/prosody.ppid" ] || exit 0
  PID="$(cat "$DIR/prosody.ppid")"; rm -f "$DIR/prosody.ppid"
  kill "$PID" 2>/dev/null || exit 0
  for _ in $(seq 50); do kill -0 "$PID" 2>/dev/null || exit 0; sleep 0.1; done ;;
register)
  ctl register "$3" "$DOMAIN" "$4" ;;
*) echo "usage: $0 start|stop|register <build dir> ..." >&2; exit 2 ;;
esac
