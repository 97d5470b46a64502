#!/bin/sh
# Stands in for the cross-promotion server the app syncs from (R.string.sync_url in res/values/sync.xml):
# serves promotion.json (shaped like custom.ResponseModel) and its placeholder icons on 127.0.0.1:8090.
cd "$(dirname "$0")" && exec python3 -m http.server --bind 127.0.0.1 8090
