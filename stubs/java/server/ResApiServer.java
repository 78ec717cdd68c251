// Stand-in for the resource, StkApi and video list servers: a local HTTP server answering from /resapi/data.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stark.common.core.appconfig.AppConfigManager;

/**
 * data.json: "urls" (image and read page patterns, "${base}" = this server), "tags" (hashid, name, parent?),
 * "actors", and the item groups "movies" and "pictures": each item is in its group's tags and its own.
 * Every reply shape (resource lists, StkApi beans, video list) is derived from these items. The recommendation
 * child tags carry the hashid of their first movie, since the app opens a tag's full list by that item's hashid.
 */
public class ResApiServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static HttpServer sServer;
    private static String sBase;
    private static Data sData;
    private static final Map<String, Tag> sTags = new HashMap<>();
    private static final Map<String, Item> sItems = new HashMap<>();
    private static final Map<String, Actor> sActors = new HashMap<>();

    static class Data {
        Map<String, String> urls;
        List<Tag> tags;
        List<Actor> actors;
        Group movies, pictures;
    }

    static class Group {
        List<String> tags;
        List<Item> items;
    }

    static class Tag {
        String hashid, name, parent;
        List<Item> items = new ArrayList<>();
        List<Tag> children = new ArrayList<>();
    }

    static class Item {
        String hashid, name, desc, img, releaseDate;
        List<String> genres, cast, tags = new ArrayList<>();
    }

    static class Actor {
        String name, img, introduction;
    }

    /** Starts the server once on 127.0.0.1 and points the app at it; returns its base URL. */
    public static synchronized String start() {
        if (sServer != null) {
            return sBase;
        }
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            load(new String(file("data.json"), StandardCharsets.UTF_8).replace("${base}", base));
            server.createContext("/", ResApiServer::handle);
            server.start();
            sServer = server;
            sBase = base;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("stark.server.url", sBase);
        AppConfigManager.AppConfig config = new AppConfigManager.AppConfig();
        config.web = sBase + "/api/vlist/getVideoList";
        AppConfigManager.AppConfigManagerHolder.sManager.appConfig = config;
        return sBase;
    }

    /** Stops the server; the URL setting stays, so later requests fail to connect. */
    public static synchronized void stop() {
        if (sServer != null) {
            sServer.stop(0);
            sServer = null;
        }
    }

    private static void load(String json) {
        sData = GSON.fromJson(json, Data.class);
        sTags.clear();
        sItems.clear();
        sActors.clear();
        for (Tag t : sData.tags) {
            sTags.put(t.hashid, t);
            if (t.parent != null) {
                sTags.get(t.parent).children.add(t);
            }
        }
        for (Actor a : sData.actors) {
            sActors.put(a.name, a);
        }
        for (Group g : new Group[]{sData.movies, sData.pictures}) {
            for (Item i : g.items) {
                sItems.put(i.hashid, i);
                for (String t : g.tags) {
                    sTags.get(t).items.add(i);
                }
                for (String t : i.tags) {
                    sTags.get(t).items.add(i);
                }
            }
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            Map<String, String> p = params(ex);
            byte[] png = path.matches("/img/[\\w-]+\\.png") ? file("img/" + name) : null;
            Item readItem = path.startsWith("/read/") ? sItems.get(name.replace(".html", "")) : null;
            boolean tagPath = path.startsWith("/api/tag/");
            String hashid = tagPath ? name : p.get("hashid");
            Tag tag = sTags.get(hashid);
            List<Object> out = tag == null ? null : list(tagPath ? path.substring(0, path.lastIndexOf('/')) : path, tag, p);
            if (png != null) {
                send(ex, 200, "image/png", png);
            } else if (readItem != null) {
                send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><body><h1>" + readItem.name + "</h1><p>"
                        + (readItem.desc == null ? "" : readItem.desc) + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/api/vlist/getVideoList")) {
                List<Object> list = new ArrayList<>();
                for (Item i : page(sData.movies.items, num(p, "page", 1) - 1, num(p, "pageSize", sData.movies.items.size()))) {
                    list.add(map("name", i.name, "read_url", read(i), "thumbnail_url", img(i.img)));
                }
                json(ex, 200, list.isEmpty() ? reply(10000, "no data", null) : reply(0, "success", map("list", list)));
            } else if (out != null) {
                json(ex, 200, reply(0, "success", out));
            } else {
                json(ex, 404, reply(404, tag == null && path.matches("/api/(tag|stk)/.+") ? "tag not found: " + hashid : "not found: " + path, null));
            }
        } catch (RuntimeException e) {
            json(ex, 400, reply(400, e.toString(), null));
        } finally {
            ex.close();
        }
    }

    /** The reply data of a tag endpoint, or null when there is no such endpoint. */
    private static List<Object> list(String endpoint, Tag tag, Map<String, String> p) {
        List<Object> out = new ArrayList<>();
        switch (endpoint) {
            case "/api/tag/getTagResourceList":
                for (Item i : page(tag.items, num(p, "page", 0), num(p, "pageSize", tag.items.size()))) {
                    out.add(resource(i));
                }
                return out;
            case "/api/tag/getChildTagList":
                for (Tag c : tag.children) {
                    out.add(map("hashid", c.hashid, "name", c.name, "thumbUrl", c.items.isEmpty() ? null : img(c.items.get(0).img)));
                }
                return out;
            case "/api/stk/getTagResourceList":
                for (Item i : page(tag.items, num(p, "page", 1) - 1, num(p, "pageSize", tag.items.size()))) {
                    out.add(stkResource(i, tag));
                }
                return out;
            case "/api/stk/getChildTagList":
                for (Tag c : tag.children) {
                    out.add(map("hashid", c.hashid, "name", c.name));
                }
                return out;
            case "/api/stk/getChildTagResourceList":
                for (Tag c : tag.children) {
                    List<Object> resources = new ArrayList<>();
                    for (Item i : page(c.items, 0, num(p, "pageSize", c.items.size()))) {
                        resources.add(stkResource(i, c));
                    }
                    out.add(map("hashid", c.hashid, "name", c.name, "resource", resources));
                }
                return out;
            default:
                return null;
        }
    }

    private static byte[] file(String name) throws IOException {
        try (InputStream in = ResApiServer.class.getResourceAsStream("/resapi/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** The item as StkResBeanExtraData; movies carry StkResMovieExtra. */
    private static Map<String, Object> resource(Item i) {
        Map<String, Object> extra = null;
        if (i.cast != null) {
            List<Object> actors = new ArrayList<>();
            for (String name : i.cast) {
                Actor a = sActors.get(name);
                actors.add(map("name", a.name, "avatar", img(a.img), "introduction", a.introduction));
            }
            extra = map("releaseDate", i.releaseDate, "actorList", actors);
        }
        return map("hashid", i.hashid, "name", i.name, "url", img(i.img), "thumbUrl", img(i.img), "desc", i.desc,
                "tagNameList", i.genres, "extraData", extra);
    }

    /** The item as StkResourceBean, listed under tag. */
    private static Map<String, Object> stkResource(Item i, Tag tag) {
        return map("hashid", i.hashid, "name", i.name, "desc", i.desc, "thumbnail_url", img(i.img),
                "read_url", read(i), "tag_name", tag.name);
    }

    private static String img(String name) {
        return String.format(sData.urls.get("img"), name);
    }

    private static String read(Item i) {
        return String.format(sData.urls.get("read"), i.hashid);
    }

    private static <T> List<T> page(List<T> list, int page, int pageSize) {
        long from = Math.min((long) Math.max(page, 0) * Math.max(pageSize, 0), list.size());
        return list.subList((int) from, (int) Math.min(from + Math.max(pageSize, 0), list.size()));
    }

    private static int num(Map<String, String> p, String key, int def) {
        String v = p.get(key);
        return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
    }

    /** Query parameters merged with a url-encoded form body. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String raw : new String[]{ex.getRequestURI().getRawQuery(), body}) {
            for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                p.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < keysAndValues.length; k += 2) {
            m.put((String) keysAndValues[k], keysAndValues[k + 1]);
        }
        return m;
    }

    private static Map<String, Object> reply(int code, String message, Object data) {
        return map("code", code, "message", message, "data", data);
    }

    private static void json(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }
}
