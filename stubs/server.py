#!/usr/bin/env python3
"""Stand-in for the app's two HTTPS hosts (stdlib only), reached as an HTTPS proxy: it answers
CONNECT and serves TLS itself with the certificate that stubs/run makes.
- the ad host (admin.ads.example): /api/guanggao/getAdByPackageName?packageName=P answers
  {"data": [the entries of the ads file whose packageName is P]};
- any other host, the wallpaper data host among them: files under www/<host>/<path>."""
import argparse, json, os, posixpath, ssl, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit, parse_qs, unquote


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        sys.stderr.write("stub: " + fmt % args + "\n")

    def do_CONNECT(self):
        self.send_response(200, "Connection established")
        self.end_headers()
        self.connection = TLS.wrap_socket(self.connection, server_side=True)
        self.rfile = self.connection.makefile("rb", -1)
        self.wfile = self.connection.makefile("wb", 0)
        self.close_connection = False

    def do_GET(self):
        url = urlsplit(self.path)
        host = (url.hostname or self.headers.get("Host", "")).split(":")[0].lower()
        if host == "admin.ads.example" and url.path == "/api/guanggao/getAdByPackageName":
            package = parse_qs(url.query).get("packageName", [""])[0]
            with open(ARGS.ads, encoding="utf-8") as f:
                rows = [row for row in json.load(f) if row.get("packageName") == package]
            return self.reply(200, json.dumps({"data": rows}, ensure_ascii=False).encode())
        path = os.path.join(ARGS.root, host, posixpath.normpath("/" + unquote(url.path)).lstrip("/"))
        if host and "/" not in host and not host.startswith(".") and os.path.isfile(path):
            with open(path, "rb") as f:
                return self.reply(200, f.read())
        self.reply(404, json.dumps({"error": "not found", "host": host, "path": url.path}).encode())

    def reply(self, code, body):
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    here = os.path.dirname(os.path.abspath(__file__))
    parser = argparse.ArgumentParser()
    parser.add_argument("--port", type=int, default=18443)
    parser.add_argument("--cert", required=True)
    parser.add_argument("--key", required=True)
    parser.add_argument("--root", default=os.path.join(here, "www"))
    parser.add_argument("--ads", default=os.path.join(here, "data", "ads.json"))
    ARGS = parser.parse_args()
    TLS = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    TLS.load_cert_chain(ARGS.cert, ARGS.key)
    server = ThreadingHTTPServer(("127.0.0.1", ARGS.port), Handler)
    server.daemon_threads = True
    print("stub listening on 127.0.0.1:%d" % ARGS.port, flush=True)
    server.serve_forever()
