#!/usr/bin/env python3
"""Stand-in for the app's server, which is not part of this repository.

It serves, on 127.0.0.1 only, the routes the app calls under the one address ApiConfig reads
(system property plando.server; its key plando.server.key): auth (/auth/v1), sync (/rest/v1) and
the functions under /functions/v1 (AI chat, transcription and OCR, maps, places, weather, billing,
account export/delete, feedback, reports). It is a plain stand-in, not the service: each answer is
worked out from the request itself (the AI planner answers with a plan named after the user's own
words); accounts and tokens are only those it issued itself; every account stays on the free tier
with the server's trial and daily budget counted, and nothing is ever marked paid. Data lives in
memory only, for the life of the process.

Run: python3 stubs/app_server.py [--port N] [--key KEY] [--min-app-version N] [--exit-with-stdin]
It prints its address (http://127.0.0.1:PORT) on the first line of stdout. With --port 0 (the
default) the system picks a free port. --exit-with-stdin ends it when its standard input closes
(the test harness's JVM holds the other end). --min-app-version turns the AI routes down (426) for
an app whose X-App-Version is older (default 0: none is), and its app-version offers it as the newest.
Standard library only.

Routes: add a function under the section of your area and decorate it with
@route("POST", r"/functions/v1/name"); the pattern is a regular expression matched against the
whole path (no query). It gets a Request and returns reply(...) (or a dict/list, sent as JSON 200).
"""

import base64
import hashlib
import json
import re
import secrets
import struct
import sys
import threading
import time
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

KEY = ""  # the app key (apikey header) this server accepts; set in main()
MIN_APP_VERSION = 0  # the oldest app version (X-App-Version) the AI routes serve; set in main()
ROUTES = []  # (method, compiled path pattern, handler)
LOCK = threading.RLock()  # guards the in-memory data below


def route(method, pattern):
    """Registers the decorated function for METHOD and a path matching the regular expression."""
    def add(handler):
        ROUTES.append((method, re.compile(pattern + r"\Z"), handler))
        return handler
    return add


class Request:
    def __init__(self, handler, method, match):
        parts = urlsplit(handler.path)
        self.handler = handler
        self.method = method
        self.path = parts.path
        self.query = {k: v[0] for k, v in parse_qs(parts.query).items()}
        self.headers = handler.headers
        self.match = match
        length = int(handler.headers.get("Content-Length") or 0)
        self.body = handler.rfile.read(length) if length else b""

    def json(self):
        """The body as JSON; {} when it is empty or not JSON."""
        try:
            return json.loads(self.body.decode("utf-8") or "{}")
        except ValueError:
            return {}

    def bearer(self):
        value = self.headers.get("Authorization") or ""
        return value[7:].strip() if value.lower().startswith("bearer ") else ""


class Reply:
    def __init__(self, status, body, headers=None, content_type="application/json"):
        self.status = status
        self.body = body
        self.headers = dict(headers or {})
        self.content_type = content_type


def reply(body, status=200, headers=None):
    """A JSON answer (body is any JSON value; a str or bytes is sent as it is)."""
    if isinstance(body, (dict, list)):
        body = json.dumps(body)
    return Reply(status, body, headers)


def error(status, message, **extra):
    return reply(dict({"error": message, "message": message}, **extra), status)


# --- accounts and tokens: every account and token here was issued by this server --------------

USERS = {}  # user id -> {"id", "email", "password", "anonymous", "created_at"}
ACCESS = {}  # access token -> (user id, expiry in epoch seconds)
REFRESH = {}  # refresh token -> user id
TOKEN_SECONDS = 3600


def user_json(user):
    providers = ["anonymous"] if user["anonymous"] else ["email"]
    return {"id": user["id"], "aud": "authenticated", "role": "authenticated",
            "email": user["email"] or "", "is_anonymous": user["anonymous"],
            "created_at": user["created_at"], "email_confirmed_at": user.get("confirmed_at"),
            "identities": [{"provider": p} for p in providers if p != "anonymous"],
            "app_metadata": {"provider": providers[0], "providers": providers}, "user_metadata": {}}


def mail_code(user, kind):
    """Makes a 6-digit code for the account's e-mail and "sends" it: the server's console (stderr)
    shows it, and stdout carries it as `mail <email> <kind> <code>` for a test harness."""
    code = "%06d" % secrets.randbelow(1000000)
    with LOCK:
        user.setdefault("codes", {})[kind] = code
    sys.stderr.write("app_server: e-mail to %s: your %s code is %s\n" % (user["email"], kind, code))
    sys.stderr.flush()
    print("mail %s %s %s" % (user["email"], kind, code), flush=True)
    return code


def find_user(email):
    email = str(email or "").strip().lower()
    return next((u for u in USERS.values() if email and u["email"] == email), None)


def new_session(user):
    """Issues an access and a refresh token for the user; the answer of the token routes."""
    access, refresh = secrets.token_urlsafe(24), secrets.token_urlsafe(24)
    with LOCK:
        ACCESS[access] = (user["id"], time.time() + TOKEN_SECONDS)
        REFRESH[refresh] = user["id"]
    return {"access_token": access, "token_type": "bearer", "expires_in": TOKEN_SECONDS,
            "expires_at": int(time.time()) + TOKEN_SECONDS, "refresh_token": refresh, "user": user_json(user)}


def signed_in(req):
    """The user whose unexpired access token the request carries, or None."""
    with LOCK:
        user_id, expiry = ACCESS.get(req.bearer(), (None, 0))
        return USERS.get(user_id) if expiry > time.time() else None


def app_key_ok(req):
    return req.headers.get("apikey") == KEY


def auth_error(status, code, description):
    return reply({"error": code, "error_description": description, "msg": description}, status)


@route("POST", r"/auth/v1/signup")
def signup(req):
    """An email and password make an account that waits for the code mailed to it (POST /verify,
    type signup); an empty body makes a guest account, signed in at once."""
    if not app_key_ok(req):
        return reply({"message": "Invalid API key"}, 401)
    body = req.json()
    email = str(body.get("email") or "").strip().lower()
    password = str(body.get("password") or "")
    if email and not re.match(r"[^@\s]+@[^@\s]+\.[^@\s]+\Z", email):
        return auth_error(400, "validation_failed", "Unable to validate email address: invalid format")
    if email and len(password) < 8:
        return auth_error(422, "weak_password", "Password should be at least 8 characters.")
    with LOCK:
        user = find_user(email)
        if user is not None and user["confirmed"]:
            return auth_error(422, "user_already_exists", "User already registered")
        if user is None:
            user = {"id": str(uuid.uuid4()), "email": email or None, "anonymous": not email, "confirmed": not email,
                    "created_at": time.strftime("%Y-%m-%dT%H:%M:%SZ", time.gmtime())}
            USERS[user["id"]] = user
        user["password"] = password
    if not email:
        return reply(new_session(user))
    mail_code(user, "signup")
    return reply(user_json(user))


@route("POST", r"/auth/v1/resend")
def resend(req):
    """Mails a new sign-up code to an account still waiting for one."""
    body = req.json()
    user = find_user(body.get("email"))
    if user is not None and not user["confirmed"]:
        mail_code(user, "signup")
    return reply({})


@route("POST", r"/auth/v1/recover")
def recover(req):
    """Mails a password-reset code to a confirmed account; answers the same for any address."""
    user = find_user(req.json().get("email"))
    if user is not None and user["confirmed"]:
        mail_code(user, "recovery")
    return reply({})


@route("POST", r"/auth/v1/verify")
def verify(req):
    """A mailed code (type signup or recovery) for its account: confirms it and signs it in."""
    body = req.json()
    kind = str(body.get("type") or "")
    with LOCK:
        user = find_user(body.get("email"))
        codes = user.get("codes", {}) if user else {}
        if kind not in ("signup", "recovery") or not codes.get(kind) or codes.get(kind) != str(body.get("token") or "").strip():
            return auth_error(403, "otp_expired", "Token has expired or is invalid")
        del codes[kind]
        user["confirmed"] = True
        user.setdefault("confirmed_at", time.strftime("%Y-%m-%dT%H:%M:%SZ", time.gmtime()))
    return reply(new_session(user))


@route("POST", r"/auth/v1/token")
def token(req):
    """grant_type=password signs in a confirmed account made here; grant_type=refresh_token swaps a
    refresh token this server issued (once) for a new pair."""
    if not app_key_ok(req):
        return reply({"message": "Invalid API key"}, 401)
    body = req.json()
    grant = req.query.get("grant_type")
    with LOCK:
        if grant == "password":
            user = find_user(body.get("email"))
            if user is None or user["password"] != str(body.get("password") or ""):
                return auth_error(400, "invalid_grant", "Invalid login credentials")
            if not user["confirmed"]:
                return reply({"error": "invalid_grant", "error_code": "email_not_confirmed", "msg": "Email not confirmed"}, 400)
        elif grant == "refresh_token":
            user = USERS.get(REFRESH.pop(str(body.get("refresh_token") or ""), None))
            if user is None:
                return auth_error(400, "invalid_grant", "Invalid Refresh Token: Refresh Token Not Found")
        else:
            return auth_error(400, "unsupported_grant_type", "unsupported grant_type")
    return reply(new_session(user))


@route("PUT", r"/auth/v1/user")
def update_user(req):
    """Sets the signed-in account's new password."""
    user = signed_in(req)
    if user is None:
        return auth_error(401, "bad_jwt", "invalid JWT")
    password = str(req.json().get("password") or "")
    if len(password) < 8:
        return auth_error(422, "weak_password", "Password should be at least 8 characters.")
    with LOCK:
        if password == user["password"]:
            return auth_error(422, "same_password", "New password should be different from the old password.")
        user["password"] = password
    return reply(user_json(user))


@route("GET", r"/auth/v1/user")
def current_user(req):
    user = signed_in(req)
    return reply(user_json(user)) if user else auth_error(401, "bad_jwt", "invalid JWT")


# --- sync (/rest/v1) -----------------------------------------------------------------------------

OPS = {}  # user id -> the account's change log: [{"seq", "entity", "id", "kind", "doc", "parent_id", "ord"}]
SEQ = [0]  # the last sequence number given out


def account_rows(user_id):
    """The account's current rows: the last upsert of each (entity, id) not deleted since."""
    rows = {}
    with LOCK:
        for op in OPS.get(user_id, []):
            key = (op["entity"], op["id"])
            if op["kind"] == "delete":
                rows.pop(key, None)
            else:
                rows[key] = op
    return list(rows.values())


@route("POST", r"/rest/v1/rpc/sync_push")
def sync_push(req):
    """Appends the signed-in account's changes ({"ops": [...]}) to its log, each under the next
    sequence number; deleting a conversation deletes its messages too. Answers the numbers given."""
    user = signed_in(req)
    if user is None:
        return error(401, "not signed in")
    seqs = []
    with LOCK:
        log = OPS.setdefault(user["id"], [])
        for op in req.json().get("ops") or []:
            kind = "delete" if op.get("kind") == "delete" else "upsert"
            changes = [(str(op.get("entity")), str(op.get("id")), kind, op.get("doc") if kind == "upsert" else None,
                        op.get("parent_id"), op.get("ord"))]
            if kind == "delete" and op.get("entity") == "conversations":
                changes += [("messages", row["id"], "delete", None, row["parent_id"], None) for row in account_rows(user["id"])
                            if row["entity"] == "messages" and row["parent_id"] == op.get("id")]
            for entity, item_id, change, doc, parent_id, ord_ in changes:
                SEQ[0] += 1
                log.append({"seq": SEQ[0], "entity": entity, "id": item_id, "kind": change, "doc": doc,
                            "parent_id": parent_id, "ord": ord_})
            seqs.append(SEQ[0] - len(changes) + 1)
    return reply({"seqs": seqs, "head": SEQ[0]})


@route("GET", r"/rest/v1/sync_ops")
def sync_ops(req):
    """The signed-in account's changes after a sequence number (?seq=gt.N), oldest first."""
    user = signed_in(req)
    if user is None:
        return error(401, "not signed in")
    after = int(str(req.query.get("seq", "gt.0")).split(".")[-1] or 0)
    with LOCK:
        return reply([op for op in OPS.get(user["id"], []) if op["seq"] > after])




# --- account functions: export-account, delete-account, send-feedback, report-content -----------

FEEDBACK = []  # what the feedback form sent: {"user_id", "received_at", ...the request's fields}
REPORTS = []  # reported contents, the same way


@route("POST", r"/functions/v1/export-account")
def export_account(req):
    """The signed-in account and its rows, by entity, as a file the user keeps."""
    user = signed_in(req)
    if user is None:
        return error(401, "not signed in")
    data = {}
    for row in account_rows(user["id"]):
        data.setdefault(row["entity"], []).append({"id": row["id"], "parent_id": row["parent_id"], "ord": row["ord"], "doc": row["doc"]})
    return reply({"exported_at": time.strftime("%Y-%m-%dT%H:%M:%SZ", time.gmtime()),
                  "user": {"id": user["id"], "email": user["email"], "created_at": user["created_at"]}, "data": data})


@route("POST", r"/functions/v1/delete-account")
def delete_account(req):
    """Deletes the signed-in account, its tokens and its rows; its e-mail and password sign in no more."""
    user = signed_in(req)
    if user is None:
        return error(401, "not signed in")
    with LOCK:
        USERS.pop(user["id"], None)
        OPS.pop(user["id"], None)
        for tokens in (ACCESS, REFRESH):
            for token_id in [t for t, v in tokens.items() if (v[0] if isinstance(v, tuple) else v) == user["id"]]:
                del tokens[token_id]
    return reply({"deleted": True})


def store_message(req, into):
    user = signed_in(req)
    if user is None:
        return error(401, "not signed in")
    entry = dict(req.json(), user_id=user["id"], received_at=time.strftime("%Y-%m-%dT%H:%M:%SZ", time.gmtime()))
    with LOCK:
        into.append(entry)
        return reply({"ok": True, "id": len(into)})


@route("POST", r"/functions/v1/send-feedback")
def send_feedback(req):
    return store_message(req, FEEDBACK)


@route("POST", r"/functions/v1/report-content")
def report_content(req):
    return store_message(req, REPORTS)


@route("GET", r"/functions/v1/app-version")
def app_version(req):
    """The newest app version (AppUpdateChecker's update check): the one --min-app-version asks for, 0 (none) by default."""
    if not app_key_ok(req):
        return error(401, "unknown app key")
    return {"versionCode": MIN_APP_VERSION}




# --- billing (/functions/v1/billing): answers unpaid ---------------------------------------------

# Nothing is sold here: every account's entitlement is the free tier, a purchase token can't be
# verified (no store issued it) and no redeem code was ever issued, so none is accepted.
FREE_TIER = {"X-Sepamo-Tier": "free"}


@route("GET", r"/functions/v1/billing")
def entitlement(req):
    """The signed-in account's entitlement (BillingManager.refreshEntitlement): always the free tier."""
    user = signed_in(req)
    if user is None:
        return error(401, "not signed in")
    return reply({"user_id": user["id"], "tier": "free", "state": "NONE", "billing_available": "false",
                  "product_id": None, "expires_at": None, "auto_renewing": "false"}, headers=FREE_TIER)


@route("POST", r"/functions/v1/billing")
def bind_purchase(req):
    """A purchase to bind to the account (BillingManager.bindPurchase): no store token can be verified here."""
    if signed_in(req) is None:
        return error(401, "not signed in")
    token = req.json().get("purchase_token") or ""
    return reply({"error": "purchase_not_verified", "purchase_token": token}, 402, FREE_TIER)


@route("POST", r"/functions/v1/billing/redeem")
def redeem(req):
    """A redeem code (BillingManager.submitRedeemCode): this server issued none, so every code is unknown."""
    if signed_in(req) is None:
        return reply({"error": "account_required"}, 401)
    code = str(req.json().get("code") or "")
    return reply({"error": "invalid_code", "code": code}, 400, FREE_TIER)



# --- maps, places and weather (/functions/v1/stadia, /maps, /geo) -------------------------------

def _forecast_number(text, name):
    try:
        return float(text)
    except (TypeError, ValueError):
        raise ValueError("bad " + name)


def _weather_at(lat, lon, hours_from_midnight):
    """A stand-in weather model computed from the place and the hour: warmer nearer the equator and in the
    afternoon; the sky (a WMO weather code) turns with the place and the day."""
    import math
    day, hour = divmod(hours_from_midnight, 24)
    base = 27.0 - 0.45 * abs(lat)
    temperature = round(base + 6.0 * math.sin((hour - 9) / 24.0 * 2 * math.pi), 1)
    codes = [0, 1, 2, 3, 45, 51, 61, 71, 95]
    code = codes[(int(abs(lat) * 7 + abs(lon) * 3) + day * 5 + hour // 6) % len(codes)]
    rain = {51: 40, 61: 80, 95: 90, 71: 60}.get(code, 5 if code < 3 else 20)
    return temperature, code, rain, (0.4 if code in (51, 61, 95) else 0.0)


@route("GET", r"/functions/v1/geo/forecast")
def geo_forecast(req):
    """The weather forecast in Open-Meteo's form (what WeatherFetcher parses): current, hourly and daily values
    for forecast_days days from today (UTC), computed by _weather_at from latitude and longitude."""
    import datetime
    try:
        lat = _forecast_number(req.query.get("latitude"), "latitude")
        lon = _forecast_number(req.query.get("longitude"), "longitude")
    except ValueError as e:
        return error(400, str(e))
    days = max(1, min(16, int(req.query.get("forecast_days") or 7)))
    now = datetime.datetime.utcnow().replace(minute=0, second=0, microsecond=0)
    midnight = now.replace(hour=0)
    hourly = {"time": [], "temperature_2m": [], "weather_code": [], "precipitation_probability": [], "precipitation": []}
    for h in range(days * 24):
        t, code, rain, amount = _weather_at(lat, lon, h)
        hourly["time"].append((midnight + datetime.timedelta(hours=h)).strftime("%Y-%m-%dT%H:%M"))
        hourly["temperature_2m"].append(t)
        hourly["weather_code"].append(code)
        hourly["precipitation_probability"].append(rain)
        hourly["precipitation"].append(amount)
    daily = {"time": [], "temperature_2m_max": [], "temperature_2m_min": [], "weather_code": [], "precipitation_probability_max": []}
    for d in range(days):
        span = range(d * 24, d * 24 + 24)
        daily["time"].append((midnight + datetime.timedelta(days=d)).strftime("%Y-%m-%d"))
        daily["temperature_2m_max"].append(max(hourly["temperature_2m"][h] for h in span))
        daily["temperature_2m_min"].append(min(hourly["temperature_2m"][h] for h in span))
        daily["weather_code"].append(hourly["weather_code"][d * 24 + 12])
        daily["precipitation_probability_max"].append(max(hourly["precipitation_probability"][h] for h in span))
    t, code, _, _ = _weather_at(lat, lon, now.hour)
    return {"latitude": lat, "longitude": lon, "timezone": "GMT", "utc_offset_seconds": 0,
            "current": {"time": now.strftime("%Y-%m-%dT%H:%M"), "temperature_2m": t, "weather_code": code,
                        "is_day": 1 if 6 <= now.hour < 21 else 0},
            "hourly": hourly, "daily": daily}



def _km_between(lat1, lon1, lat2, lon2):
    """The great-circle distance in kilometres."""
    import math
    p1, p2 = math.radians(lat1), math.radians(lat2)
    a = math.sin((p2 - p1) / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(math.radians(lon2 - lon1) / 2) ** 2
    return 6371.0 * 2 * math.asin(math.sqrt(min(1.0, a)))


def _polyline6(points):
    """Points (lat, lon) as an encoded polyline with six decimals (the shape Valhalla answers)."""
    out, last = [], (0, 0)
    for lat, lon in points:
        here = (round(lat * 1e6), round(lon * 1e6))
        for value in (here[0] - last[0], here[1] - last[1]):
            value = ~(value << 1) if value < 0 else value << 1
            while value >= 0x20:
                out.append(chr((0x20 | (value & 0x1F)) + 63))
                value >>= 5
            out.append(chr(value + 63))
        last = here
    return "".join(out)


# Road distance over the straight line, and speed in km/h, by Valhalla costing.
ROUTE_COSTING = {"auto": (1.3, 45.0), "bicycle": (1.25, 16.0), "pedestrian": (1.2, 5.0),
                 "motor_scooter": (1.3, 30.0), "multimodal": (1.35, 20.0)}


@route("POST", r"/functions/v1/(?:stadia|maps)/route/v1")
def maps_route(req):
    """A route in Valhalla's form (RoutingSupport.route reads trip.summary.time/length and each leg's shape), worked out
    from the request's locations and costing: the straight line stretched by a road factor, at the costing's speed."""
    if signed_in(req) is None:
        return error(401, "not signed in")
    body = req.json()
    try:
        points = [(float(p["lat"]), float(p["lon"])) for p in body.get("locations") or []]
    except (KeyError, TypeError, ValueError):
        return error(400, "bad locations")
    costing = body.get("costing") or "auto"
    if len(points) < 2 or costing not in ROUTE_COSTING:
        return error(400, "need two locations and a known costing")
    factor, speed = ROUTE_COSTING[costing]
    miles = ((body.get("directions_options") or {}).get("units") or "kilometers") in ("miles", "mi")
    legs, total_km, total_s = [], 0.0, 0
    for (a, b) in zip(points, points[1:]):
        km = _km_between(a[0], a[1], b[0], b[1]) * factor
        seconds = round(km / speed * 3600)
        steps = [(a[0] + (b[0] - a[0]) * i / 4, a[1] + (b[1] - a[1]) * i / 4) for i in range(5)]
        length = round(km / 1.609344 if miles else km, 3)
        legs.append({"summary": {"time": seconds, "length": length}, "shape": _polyline6(steps)})
        total_km, total_s = total_km + km, total_s + seconds
    length = round(total_km / 1.609344 if miles else total_km, 3)
    return {"trip": {"locations": body.get("locations"), "legs": legs, "status": 0, "units": "miles" if miles else "kilometers",
                     "summary": {"time": total_s, "length": length}}}


@route("GET", r"/functions/v1/maps")
def map_area(req):
    """What is around a point (TransportSource reads nearRailway, onFerryRoute, onWater), from a plain map model worked out
    from the coordinates: railway lines run along every 0.05 degrees of latitude, one 0.01-degree cell in seven is water,
    and ferries cross the water cells of every third column."""
    try:
        lat = _forecast_number(req.query.get("lat"), "lat")
        lon = _forecast_number(req.query.get("lon"), "lon")
    except ValueError as e:
        return error(400, str(e))
    row, column = int(lat // 0.01), int(lon // 0.01)
    water = (row + column) % 7 == 0
    off_line = abs(lat / 0.05 - round(lat / 0.05)) * 0.05
    return {"nearRailway": off_line < 0.002, "onWater": water, "onFerryRoute": water and column % 3 == 0}


@route("GET", r"/functions/v1/(?:stadia|maps)/styles/([\w.-]+)\.json")
def map_style(req):
    """A map style in MapLibre's form under the asked name: a plain background, no tiles."""
    name = req.match.group(1)
    return {"version": 8, "name": name, "sources": {},
            "layers": [{"id": "background", "type": "background", "paint": {"background-color": "#f2efe9"}}]}


def _place_feature(name, lat, lon, confidence):
    """One place as a GeoJSON feature in Pelias' form (GeocodeParser reads name, formattedAddressLine, coarseLocation, gid,
    confidence and the [lon, lat] coordinates); its street and district are worked out from the point."""
    streets = ["Linden Street", "Harbour Road", "Mill Lane", "Station Road", "Park Avenue", "Church Street", "Market Square"]
    districts = ["Old Town", "Riverside", "North End", "West Park", "Hillside"]
    key = int(abs(lat) * 1000) * 31 + int(abs(lon) * 1000)
    coarse = "%s, %.2f, %.2f" % (districts[key % len(districts)], lat, lon)
    line = "%d %s, %s" % (1 + key % 97, streets[key % len(streets)], coarse)
    return {"type": "Feature", "geometry": {"type": "Point", "coordinates": [round(lon, 6), round(lat, 6)]},
            "properties": {"gid": "standin:%.5f,%.5f" % (lat, lon), "name": name or line.split(",")[0],
                           "formattedAddressLine": line, "label": line, "coarseLocation": coarse, "confidence": confidence}}


@route("GET", r"/functions/v1/(?:geo|stadia|maps)/geocoding/v\d/(search|autocomplete|reverse)")
def places(req):
    """Place search and reverse lookup in Pelias' GeoJSON form. A search puts the place the text names at a point worked
    out from the text, near the focus point or inside the boundary circle (else near 0, 0); a reverse lookup answers
    the street at the point and its neighbours. At most `size` features."""
    size = max(1, min(10, int(req.query.get("size") or 5)))
    try:
        if req.match.group(1) == "reverse":
            lat = _forecast_number(req.query.get("point.lat"), "point.lat")
            lon = _forecast_number(req.query.get("point.lon"), "point.lon")
            found = [_place_feature(None, lat + i * 0.0004, lon - i * 0.0003, round(1.0 - i * 0.1, 2)) for i in range(size)]
        else:
            text = (req.query.get("text") or "").strip()
            if not text:
                return error(400, "text is required")
            lat = float(req.query.get("focus.point.lat") or req.query.get("boundary.circle.lat") or 0.0)
            lon = float(req.query.get("focus.point.lon") or req.query.get("boundary.circle.lon") or 0.0)
            # A search kept to a circle (boundary.circle.radius, km) stays inside it.
            spread = min(0.05, float(req.query.get("boundary.circle.radius") or 99) / 111.32 / 1.5)
            digest = hashlib.sha256(text.lower().encode("utf-8")).digest()
            found = []
            for i in range(min(size, 3)):
                dlat = (digest[2 * i] - 128) / 128.0 * spread
                dlon = (digest[2 * i + 1] - 128) / 128.0 * spread
                suffix = "" if i == 0 else (" (north)" if dlat > 0 else " (south)")
                found.append(_place_feature(text + suffix, lat + dlat, lon + dlon, round(0.9 - i * 0.2, 2)))
    except ValueError as e:
        return error(400, str(e))
    return {"type": "FeatureCollection", "features": found}


# The stand-in's own places, for the nearby-places route: one in each grid cell of PLACE_GRID degrees (about 550 m),
# its point in the cell and its category (PlaceId: SHOP, PHARMACY, STATION) worked out from the cell.
PLACE_GRID = 0.005
PLACE_KINDS = ["SHOP", "PHARMACY", "STATION"]


def _grid_place(i, j):
    digest = hashlib.sha256(("%d,%d" % (i, j)).encode("ascii")).digest()
    kind = PLACE_KINDS[digest[2] % len(PLACE_KINDS)]
    lat, lon = (i + digest[0] / 256.0) * PLACE_GRID, (j + digest[1] / 256.0) * PLACE_GRID
    return kind, {"id": "grid:%d,%d" % (i, j), "name": "%s %d,%d" % (kind.title(), i, j), "lat": round(lat, 6),
                  "lon": round(lon, 6)}


@route("GET", r"/functions/v1/geo/places")
def nearby_places(req):
    """The places of category `cat` within `r` metres (at most 5 km) of lat, lon, nearest first, at most `limit`, in
    the form PlacesRepository reads: {"r": the radius served, "places": [{"id", "name", "lat", "lon"}]}. Signed in."""
    import math
    if signed_in(req) is None:
        return error(401, "not signed in")
    try:
        lat = _forecast_number(req.query.get("lat"), "lat")
        lon = _forecast_number(req.query.get("lon"), "lon")
        radius = min(5000.0, _forecast_number(req.query.get("r"), "r"))
        limit = max(1, int(req.query.get("limit") or 50))
    except ValueError as e:
        return error(400, str(e))
    kind = (req.query.get("cat") or "").upper()
    if kind not in PLACE_KINDS:
        return error(400, "unknown category")
    di = int(radius / 111320.0 / PLACE_GRID) + 1
    dj = int(radius / (111320.0 * max(0.01, math.cos(math.radians(lat)))) / PLACE_GRID) + 1
    ci, cj = int(math.floor(lat / PLACE_GRID)), int(math.floor(lon / PLACE_GRID))
    found = []
    for i in range(ci - di, ci + di + 1):
        for j in range(cj - dj, cj + dj + 1):
            place_kind, place = _grid_place(i, j)
            metres = _km_between(lat, lon, place["lat"], place["lon"]) * 1000.0
            if place_kind == kind and metres <= radius:
                found.append((metres, place))
    found.sort(key=lambda entry: entry[0])
    return {"r": radius, "places": [place for _, place in found[:limit]]}



# --- AI: chat completions, transcription, OCR (/functions/v1/mistral, /functions/v1/transcribe) --

# The free tier's allowance: a trial of AI requests per device (or account), and a daily budget per
# account. Every account stays on the free tier: nothing here marks one paid.
TRIAL_LIMIT = 30
BUDGET_LIMIT = 100
USAGE = {}  # trial: device hash (or user id) -> requests; budget: (user id, day) -> requests


def seconds_to_midnight():
    return 86400 - int(time.time()) % 86400


def ai_allowance(req, user):
    """Counts one AI request against the trial and the day's budget. Returns (headers, refusal):
    the tier, trial and budget headers the client reads, and a 403/402 reply once either is used up."""
    role = req.headers.get("X-Sepamo-Role") or ""
    trial_key = "trial:" + (req.headers.get("X-Sepamo-Device") or user["id"])
    budget_key = "budget:%s:%d" % (user["id"], int(time.time()) // 86400)
    with LOCK:
        trial, budget = USAGE.get(trial_key, 0), USAGE.get(budget_key, 0)
        refusal = None
        if role == "agentic":  # the agentic role needs the PRO tier, which no account here has
            refusal = reply({"error": "subscription_required", "required_tier": "PRO"}, 403)
        elif trial >= TRIAL_LIMIT:
            refusal = reply({"error": "subscription_required", "required_tier": "BASIC", "trial": "exhausted"}, 403)
        elif budget >= BUDGET_LIMIT:
            refusal = reply({"error": "budget_exhausted", "resets_in_seconds": seconds_to_midnight()}, 402)
        else:
            trial, budget = trial + 1, budget + 1
            USAGE[trial_key], USAGE[budget_key] = trial, budget
    headers = {"X-Sepamo-Tier": "free", "X-Quenta-Trial-Used": trial, "X-Quenta-Trial-Limit": TRIAL_LIMIT,
               "X-Plando-Budget-Used": budget, "X-Plando-Budget-Limit": BUDGET_LIMIT,
               "X-Plando-Budget-Resets-In": seconds_to_midnight()}
    if refusal is not None:
        refusal.headers.update(headers)
    return headers, refusal


def ai_request(req):
    """The signed-in user and the allowance headers, or the refusal to send (426 to an app older than --min-app-version)."""
    user = signed_in(req)
    if user is None:
        return None, None, reply({"error": "not_signed_in", "message": "Sign in to use the AI."}, 401)
    if int(req.headers.get("X-App-Version") or 0) < MIN_APP_VERSION:
        return None, None, reply({"error": "update_required", "message": "Update the app to use the AI."}, 426)
    headers, refusal = ai_allowance(req, user)
    return user, headers, refusal


def text_of(message):
    """The text of a chat message: its content string, or its text parts joined."""
    content = message.get("content") if isinstance(message, dict) else None
    if isinstance(content, list):
        return "".join(str(part.get("text") or "") for part in content if isinstance(part, dict) and part.get("type") == "text")
    return content if isinstance(content, str) else ""


# What the planning service itself adds to the user's turns (tool results, prompts for a retry or
# the final answer, notes about saved and deleted plans and attached pictures): not the user's words.
SERVICE_TURNS = ("TOOL RESULTS", "You have everything you need", "That didn't work")
SERVICE_NOTES = ("The user saved the plan", "The user deleted the plan", "(Things that changed since your last turn:",
                 "[Attached: ", "[TEXT READ FROM THE ATTACHED IMAGE(S)", "[The image", "[The ")
WEEKDAYS = ["MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"]


def user_requests(messages):
    """The user's own words, turn by turn, oldest first."""
    requests = []
    for message in messages:
        if not isinstance(message, dict) or message.get("role") != "user":
            continue
        text = text_of(message).strip()
        if text.startswith(SERVICE_TURNS):
            continue
        words = "\n\n".join(p for p in text.split("\n\n") if not p.strip().startswith(SERVICE_NOTES)).strip()
        if words:
            requests.append(words)
    return requests


def saved_plan_reference(messages):
    """The reference of the plan the service last said the user saved (and has not deleted since)."""
    reference = None
    for message in messages:
        if isinstance(message, dict) and message.get("role") == "user":
            # A note stands alone or as a "- " line of the turn's list of changes.
            for note in re.split(r"\n\n|\n- ", text_of(message)):
                saved = re.match(r'The user saved the plan .*?referenced as (\S+?)\.', note.strip())
                if saved:
                    reference = saved.group(1)
                elif note.strip().startswith("The user deleted the plan"):
                    reference = None
    return reference


def subject_of(words):
    """A plan's name from the user's words: "Make a plan from this: a picnic on Sunday" gives
    "A picnic on Sunday"."""
    words = re.sub(r"(?is)^\s*(please\s+)?(make|create|build|plan)\s+(me\s+)?(a\s+)?(plan\s*)?(from this|for|about|of)?\s*:?\s*",
                   "", words).strip() or words.strip()
    words = " ".join(words.split())[:60].rstrip(" .!?")
    return words[:1].upper() + words[1:]


def clock_in(words):
    """The time of day the words name ("at noon", "at 9", "at 3:30 pm"), as (hour, minute), or None."""
    lower = words.lower()
    if re.search(r"\bnoon\b|\bmidday\b", lower):
        return 12, 0
    if re.search(r"\bmidnight\b", lower):
        return 0, 0
    at = re.search(r"\bat (\d{1,2})(?::(\d{2}))?\s*(am|pm|a\.m\.|p\.m\.)?", lower)
    if not at or int(at.group(1)) > 23 or int(at.group(2) or 0) > 59:
        return None
    hour = int(at.group(1)) % 24
    if at.group(3) and at.group(3).startswith("p") and hour < 12:
        hour += 12
    elif at.group(3) and at.group(3).startswith("a") and hour == 12:
        hour = 0
    return hour, int(at.group(2) or 0)


def step_from(words, number, title):
    """One plan step from the user's words: on the weekday and at the time they name (a daily window
    for a time alone; no condition for neither), with a notification of the words."""
    lower = words.lower()
    day = next((d for d in WEEKDAYS if re.search(r"\b%ss?\b" % d.lower(), lower)), None)
    clock = clock_in(words)
    times = {}
    if clock:
        times = {"startTime": "%02d:%02d" % clock, "endTime": "%02d:%02d" % ((clock[0] + 1) % 24, clock[1])}
    condition_id = "c%d" % number
    if day:
        conditions = [dict({"id": condition_id, "type": "DayOfWeek", "days": [day]}, **times)]
    elif clock:
        conditions = [dict({"id": condition_id, "type": "DailyWindow"}, **times)]
    else:
        conditions = []
    step = {"id": "step-%d" % number, "name": subject_of(words), "conditions": conditions,
            "actions": [{"id": "notify-%d" % number, "type": "Notification", "title": title, "body": subject_of(words)}]}
    if conditions:
        step["rootConditionId"] = condition_id
    return step


def listed_plans_since_request(messages):
    """The plans a list_plans call answered after the user's latest request, or None if none was made."""
    listed = None
    for message in messages:
        if not isinstance(message, dict) or message.get("role") != "user":
            continue
        text = text_of(message)
        if not text.startswith(SERVICE_TURNS):
            listed = None  # a new request: earlier tool results were for another one
        for line in text.split("\n- ")[1:] if text.startswith("TOOL RESULTS") else []:
            name, _, result = line.partition(" \u2192 ")
            if name.strip() == "list_plans":
                try:
                    listed = (listed or []) + list(json.loads(result).get("plans") or [])
                except (ValueError, AttributeError):
                    listed = listed or []
    return listed


def deletion_reply(words, messages):
    """A request to delete a plan: first the list of the user's plans (the list_plans tool), then the
    deletion of each listed plan whose name the request names."""
    listed = listed_plans_since_request(messages)
    if listed is None:
        return json.dumps({"kind": "tools", "tools": [{"name": "list_plans", "arguments": {"query": None, "page": None}}]})
    lower = " ".join(words.lower().split())
    named = [p for p in listed if isinstance(p, dict) and p.get("id") and str(p.get("name") or "").strip()
             and str(p.get("name")).lower() in lower]
    if not named:
        return json.dumps({"kind": "answer", "answer": "I found no plan of yours with the name you gave (%s)."
                           % (", ".join(str(p.get("name")) for p in listed if isinstance(p, dict)) or "you have no plans")})
    return json.dumps({"kind": "plans", "answer": "Delete %s?" % " and ".join("\u201c%s\u201d" % p["name"] for p in named),
                       "operations": [{"action": "delete", "targetPlanId": p["id"], "planName": p["name"]} for p in named]})


def planner_reply(messages):
    """The planner's final answer (the envelope PlanResponseParser reads): a plan named after the
    conversation's first request, with one step for each of the user's requests so far; once the
    service says the plan was saved, the reply edits that plan (targetPlanId). A request that starts
    with "delete" or "remove" deletes the plans it names."""
    requests = user_requests(messages)
    if not requests:
        return json.dumps({"kind": "question", "question": "What would you like to plan?"})
    if re.match(r"(?i)\s*(please\s+)?(delete|remove)\b", requests[-1]):
        return deletion_reply(requests[-1], messages)
    requests = [r for r in requests if not re.match(r"(?i)\s*(please\s+)?(delete|remove)\b", r)]
    name = subject_of(requests[0])
    steps = []
    for words in requests:
        if all(s["name"] != subject_of(words) for s in steps):
            steps.append(step_from(words, len(steps) + 1, name))
    if len(requests) == 1:
        answer = "Here is a plan for %s. Open it to save it." % (name[:1].lower() + name[1:])
    else:
        answer = "I added \u201c%s\u201d to %s." % (subject_of(requests[-1]), name)
    envelope = {"kind": "plan", "answer": answer, "plan": {"name": name, "steps": steps}}
    reference = saved_plan_reference(messages)
    if reference:
        envelope["targetPlanId"] = reference
    return json.dumps(envelope)


# X-Sepamo-Role -> a function of the request's messages that gives the reply's content text.
AI_ROLES = {"planner": planner_reply}


def words_in(messages):
    return sum(len(text_of(m).split()) for m in messages if isinstance(m, dict))


@route("POST", r"/functions/v1/mistral/chat/completions")
def chat_completions(req):
    """One chat turn: the whole reply, or (stream: true) the same reply as server-sent events."""
    user, headers, refusal = ai_request(req)
    if refusal is not None:
        return refusal
    body = req.json()
    messages = body.get("messages")
    answer = AI_ROLES.get(req.headers.get("X-Sepamo-Role") or "")
    if not isinstance(messages, list) or not messages:
        return reply({"error": "messages required"}, 400, headers)
    if answer is None:
        return reply({"error": "no answers for the role %r here" % req.headers.get("X-Sepamo-Role")}, 400, headers)
    content = answer(messages)
    usage = {"prompt_tokens": words_in(messages), "completion_tokens": len(content.split()),
             "total_tokens": words_in(messages) + len(content.split())}
    reply_id = "chat-" + uuid.uuid4().hex[:12]
    if not body.get("stream"):
        return reply({"id": reply_id, "object": "chat.completion", "created": int(time.time()),
                      "choices": [{"index": 0, "message": {"role": "assistant", "content": content},
                                   "finish_reason": "stop"}], "usage": usage}, 200, headers)
    chunks = [{"choices": [{"index": 0, "delta": {"role": "assistant", "content": content[i:i + 48]}}]}
              for i in range(0, len(content), 48)]
    chunks.append({"choices": [{"index": 0, "delta": {}, "finish_reason": "stop"}], "usage": usage})
    events = "".join("data: %s\n\n" % json.dumps(dict(chunk, id=reply_id, object="chat.completion.chunk"))
                     for chunk in chunks) + "data: [DONE]\n\n"
    return Reply(200, events, headers, "text/event-stream")


def picture_size(data):
    """(format, width, height) read from a PNG, GIF, JPEG or WebP header; sizes None when unknown."""
    if data.startswith(b"\x89PNG") and len(data) >= 24:
        return ("PNG",) + struct.unpack(">II", data[16:24])
    if data[:6] in (b"GIF87a", b"GIF89a") and len(data) >= 10:
        return ("GIF",) + struct.unpack("<HH", data[6:10])
    if data.startswith(b"RIFF") and data[8:12] == b"WEBP" and data[12:16] == b"VP8X" and len(data) >= 30:
        return ("WebP", 1 + int.from_bytes(data[24:27], "little"), 1 + int.from_bytes(data[27:30], "little"))
    if data.startswith(b"\xff\xd8"):
        i = 2
        while i + 9 < len(data) and data[i] == 0xFF:
            marker, length = data[i + 1], struct.unpack(">H", data[i + 2:i + 4])[0]
            if marker in (0xC0, 0xC1, 0xC2):
                height, width = struct.unpack(">HH", data[i + 5:i + 9])
                return ("JPEG", width, height)
            i += 2 + length
        return ("JPEG", None, None)
    return ("unknown", None, None)


@route("POST", r"/functions/v1/mistral/ocr")
def ocr(req):
    """Reads a picture (a data: URL) as OCR would answer it: one page whose text describes the picture
    it got (its format, size and bytes; no text is recognised here), with the picture as its figure."""
    user, headers, refusal = ai_request(req)
    if refusal is not None:
        return refusal
    document = req.json().get("document") or {}
    url = str(document.get("image_url") or document.get("document_url") or "")
    found = re.match(r"data:([^;,]*)(;base64)?,(.*)\Z", url, re.S)
    if not found:
        return reply({"error": "document.image_url must be a data: URL here"}, 400, headers)
    try:
        data = base64.b64decode(found.group(3)) if found.group(2) else found.group(3).encode("utf-8")
    except ValueError:
        return reply({"error": "the picture's base64 does not decode"}, 400, headers)
    kind, width, height = picture_size(data)
    size = "%d \u00d7 %d pixels, " % (width, height) if width else ""
    text = "%s picture (%s), %s%d bytes, fingerprint %s" % (kind, found.group(1) or "no type", size, len(data),
                                                           hashlib.sha1(data).hexdigest()[:8])
    return reply({"model": "stand-in", "pages": [{"index": 0, "markdown": text,
                  "images": [{"id": "img-0", "image_base64": url}],
                  "dimensions": {"width": width, "height": height}}],
                  "usage_info": {"pages_processed": 1, "doc_size_bytes": len(data)}}, 200, headers)


WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"


def ws_send(out, payload, opcode=1):
    """One unmasked WebSocket frame (text by default)."""
    if isinstance(payload, str):
        payload = payload.encode("utf-8")
    size = len(payload)
    head = bytes([0x80 | opcode]) + (bytes([size]) if size < 126 else
                                     bytes([126]) + struct.pack(">H", size) if size < 65536 else
                                     bytes([127]) + struct.pack(">Q", size))
    out.write(head + payload)
    out.flush()


def ws_read(stream):
    """One whole WebSocket message (opcode, payload), fragments joined; (None, b"") when the socket ends."""
    opcode, payload = None, b""
    while True:
        head = stream.read(2)
        if len(head) < 2:
            return None, b""
        size = head[1] & 0x7F
        if size == 126:
            size = struct.unpack(">H", stream.read(2))[0]
        elif size == 127:
            size = struct.unpack(">Q", stream.read(8))[0]
        mask = stream.read(4) if head[1] & 0x80 else b"\0\0\0\0"
        data = bytes(b ^ mask[i % 4] for i, b in enumerate(stream.read(size)))
        if head[0] & 0x0F:
            opcode = head[0] & 0x0F
        payload += data
        if head[0] & 0x80:
            return opcode, payload


def describe_audio(samples, sample_rate):
    """What a stretch of 16-bit samples holds: its length, and speech or silence by its loudness."""
    count = len(samples)
    seconds = count / float(sample_rate or 16000)
    if not count:
        return ""
    rms = (sum(x * x for x in samples) / count) ** 0.5
    return "(%.1f seconds of %s)" % (seconds, "speech" if rms > 500 else "silence")


@route("GET", r"/functions/v1/transcribe")
def transcribe(req):
    """Live transcription over a WebSocket: audio comes as base64 16-bit PCM (input_audio.append); at
    each flush the audio since the last one is told as a delta (its length, speech or silence: no
    words are recognised here), and at input_audio.end the whole text comes as transcription.done."""
    user = signed_in(req)
    if user is None:
        return reply({"error": "not_signed_in", "message": "Sign in to use the AI."}, 401)
    key = req.headers.get("Sec-WebSocket-Key")
    if not key or "websocket" not in (req.headers.get("Upgrade") or "").lower():
        return reply({"error": "a WebSocket upgrade is expected here"}, 426)
    headers, refusal = ai_allowance(req, user)
    handler = req.handler
    handler.send_response(101)
    handler.send_header("Upgrade", "websocket")
    handler.send_header("Connection", "Upgrade")
    handler.send_header("Sec-WebSocket-Accept", base64.b64encode(hashlib.sha1((key + WS_GUID).encode()).digest()).decode())
    for name, value in headers.items():
        handler.send_header(name, str(value))
    handler.end_headers()
    out, stream = handler.wfile, handler.rfile
    if refusal is not None:  # the trial is used up: the client marks it so on this close
        ws_send(out, struct.pack(">H", 4003) + b"trial_exhausted", 8)
        return None
    rate, pending, told = 16000, [], []
    while True:
        opcode, payload = ws_read(stream)
        if opcode is None or opcode == 8:
            if opcode == 8:
                ws_send(out, payload[:2], 8)
            return None
        if opcode == 9:
            ws_send(out, payload, 10)
            continue
        if opcode != 1:
            continue
        try:
            event = json.loads(payload.decode("utf-8"))
        except ValueError:
            ws_send(out, json.dumps({"type": "error", "error": {"message": "not JSON"}}))
            continue
        kind = event.get("type")
        if kind == "session.update":
            rate = int(((event.get("session") or {}).get("audio_format") or {}).get("sample_rate") or rate)
        elif kind == "input_audio.append":
            try:
                raw = base64.b64decode(str(event.get("audio") or ""))
            except ValueError:
                ws_send(out, json.dumps({"type": "error", "error": {"message": "audio is not base64"}}))
                continue
            pending.extend(struct.unpack("<%dh" % (len(raw) // 2), raw[:len(raw) // 2 * 2]))
        elif kind in ("input_audio.flush", "input_audio.end"):
            piece = describe_audio(pending, rate)
            pending = []
            if piece:
                told.append(piece)
                ws_send(out, json.dumps({"type": "transcription.text.delta", "text": (" " if len(told) > 1 else "") + piece}))
            if kind == "input_audio.end":
                ws_send(out, json.dumps({"type": "transcription.done", "text": " ".join(told)}))
                ws_send(out, struct.pack(">H", 1000), 8)
                return None



# --- the server ---------------------------------------------------------------------------------

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    verbose = False

    def handle_any(self, method):
        path = urlsplit(self.path).path
        found = [(m, pattern.match(path), handler) for m, pattern, handler in ROUTES]
        found = [(m, match, handler) for m, match, handler in found if match]
        chosen = next(((match, handler) for m, match, handler in found if m == method), None)
        if chosen is None:
            self.send(error(405 if found else 404, "no route for %s %s" % (method, path)))
            return
        req = Request(self, method, chosen[0])
        try:
            answer = chosen[1](req)
        except Exception as e:  # a fault in a route answers 500, as a server would
            answer = error(500, "%s: %s" % (type(e).__name__, e))
        if answer is None:  # the route answered on the socket itself (a WebSocket)
            self.close_connection = True
            return
        self.send(answer if isinstance(answer, Reply) else reply(answer))

    def send(self, answer):
        body = answer.body.encode("utf-8") if isinstance(answer.body, str) else answer.body
        self.send_response(answer.status)
        self.send_header("Content-Type", answer.content_type)
        self.send_header("Content-Length", str(len(body)))
        for name, value in answer.headers.items():
            self.send_header(name, str(value))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        self.handle_any("GET")

    def do_POST(self):
        self.handle_any("POST")

    def do_PUT(self):
        self.handle_any("PUT")

    def do_PATCH(self):
        self.handle_any("PATCH")

    def do_DELETE(self):
        self.handle_any("DELETE")

    def log_message(self, fmt, *args):
        if self.verbose:
            sys.stderr.write("app_server: %s\n" % (fmt % args))


def main(argv):
    global KEY, MIN_APP_VERSION
    port, key, watch = 0, "", False
    args = list(argv)
    while args:
        name = args.pop(0)
        if name == "--port":
            port = int(args.pop(0))
        elif name == "--key":
            key = args.pop(0)
        elif name == "--min-app-version":
            MIN_APP_VERSION = int(args.pop(0))
        elif name == "--exit-with-stdin":
            watch = True
        elif name == "--verbose":
            Handler.verbose = True
        else:
            sys.exit("unknown option " + name)
    KEY = key or secrets.token_urlsafe(16)
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    server.daemon_threads = True
    print("http://127.0.0.1:%d" % server.server_address[1], flush=True)
    if not key:
        print("key " + KEY, flush=True)
    if watch:
        def stop_when_stdin_closes():
            sys.stdin.read()
            server.shutdown()
        threading.Thread(target=stop_when_stdin_closes, daemon=True).start()
    server.serve_forever()


if __name__ == "__main__":
    main(sys.argv[1:])
