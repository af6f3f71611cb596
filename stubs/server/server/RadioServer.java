// Radio data back end: a real replacement for the radio API the app reads, on 127.0.0.1:8702.
// Every answer is computed from ../radio.json (categories, channels, a program template per
// category) and the clock. GET requests, JSON answers, 404 for an unknown channel or path.
// Pages start at 1, size defaults to 20; URLs in answers point back at this server (Host header).
//   categories                           -> [{id, title}]
//   channels?category=C&page=P&size=S    -> [{channel_id, title, cover, audience_count, nowplaying: {title}}]
//   channels/hot?page=P&size=S           -> the same for all channels, most listened first
//   channel?id=ID                        -> {channel_id, title, description, audience_count,
//                                            thumbs: {small_thumb, large_thumb}}
//   programs?channel=ID                  -> today's [{channel_id, program_id, title, start_time, end_time,
//                                            duration (s), url, string, detail: {player}}], "00:00:00" to
//                                            "24:00:00"; string is "直播中" airing now, "回放" before, "未开始" after
//   search?keyword=K&page=P&size=S       -> [{channel_id, title, cover, description}] whose title contains K
//   live?channel=ID                      -> {url: .../stream/ID/live.wav}
//   replay?channel=ID&program=PID&start=HH:mm:ss&end=HH:mm:ss -> {url: .../stream/ID/PID/HHmmss-HHmmss.wav}
//   thumb/ID/small.png, thumb/ID/large.png -> a square PNG in the channel's colour
//   stream/ID/live.wav                   -> silent 8 kHz WAV lasting until the airing program ends
//   stream/ID/PID/HHmmss-HHmmss.wav      -> silent 8 kHz WAV as long as the program
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

class RadioServer implements HttpHandler {
    private static final int RATE = 8000;

    private static class Data {
        List<Map<String, String>> categories;
        Map<String, List<String[]>> schedules;
        List<Channel> channels;
    }

    private static class Channel {
        String channel_id, category, title, description, color;
        int audience_count;
    }

    private final Data data;

    RadioServer() throws IOException {
        try (Reader reader = Files.newBufferedReader(Path.of("stubs/server/radio.json"))) {
            data = StandInServers.GSON.fromJson(reader, Data.class);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
            Channel channel = channel(path.length > 1 ? path[1] : q.getOrDefault("channel", q.get("id")));
            Object answer = null;
            switch (path[0]) {
                case "categories":
                    answer = data.categories;
                    break;
                case "channels":
                    boolean hot = path.length > 1 && path[1].equals("hot");
                    answer = page(data.channels.stream()
                            .filter(c -> hot || c.category.equals(q.get("category")))
                            .sorted(Comparator.comparingInt(c -> hot ? -c.audience_count : 0))
                            .map(c -> playingInfo(c, base)).collect(Collectors.toList()), q);
                    break;
                case "channel":
                    answer = channel == null ? null : channelInfo(channel, base);
                    break;
                case "programs":
                    answer = channel == null ? null : programs(channel, base);
                    break;
                case "search":
                    String key = q.getOrDefault("keyword", "").toLowerCase();
                    answer = page(data.channels.stream().filter(c -> c.title.toLowerCase().contains(key))
                            .map(c -> searchResult(c, base)).collect(Collectors.toList()), q);
                    break;
                case "live":
                    answer = channel == null ? null : Map.of("url", base + "stream/" + channel.channel_id + "/live.wav");
                    break;
                case "replay":
                    answer = replay(channel, q, base);
                    break;
                case "thumb":
                    if (channel != null && path.length == 3) {
                        thumb(exchange, channel, path[2].equals("large.png") ? 480 : 120);
                        return;
                    }
                    break;
                case "stream":
                    if (channel != null && stream(exchange, channel, path)) {
                        return;
                    }
                    break;
            }
            if (answer == null) {
                StandInServers.sendJson(exchange, 404, Map.of("msg", "not found"));
            } else {
                StandInServers.sendJson(exchange, 200, answer);
            }
        } finally {
            exchange.close();
        }
    }

    private Channel channel(String id) {
        return data.channels.stream().filter(c -> c.channel_id.equals(id)).findFirst().orElse(null);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private static <T> List<T> page(List<T> all, Map<String, String> q) {
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(q.getOrDefault("size", "20")));
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static String thumbUrl(Channel c, String base, String size) {
        return base + "thumb/" + c.channel_id + "/" + size + ".png";
    }

    private Map<String, Object> playingInfo(Channel c, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("channel_id", c.channel_id);
        m.put("title", c.title);
        m.put("cover", thumbUrl(c, base, "small"));
        m.put("audience_count", c.audience_count);
        programs(c, base).stream().filter(p -> p.get("string").equals("直播中"))
                .forEach(p -> m.put("nowplaying", Map.of("title", p.get("title"))));
        return m;
    }

    private static Map<String, Object> channelInfo(Channel c, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("channel_id", c.channel_id);
        m.put("title", c.title);
        m.put("description", c.description);
        m.put("audience_count", c.audience_count);
        m.put("thumbs", Map.of("small_thumb", thumbUrl(c, base, "small"), "large_thumb", thumbUrl(c, base, "large")));
        return m;
    }

    private static Map<String, Object> searchResult(Channel c, String base) {
        return Map.of("channel_id", c.channel_id, "title", c.title, "cover", thumbUrl(c, base, "small"),
                "description", c.description);
    }

    /** Each template row runs until the next row starts; the last one until midnight. */
    private List<Map<String, Object>> programs(Channel c, String base) {
        List<String[]> rows = data.schedules.get(c.category);
        int now = LocalTime.now().toSecondOfDay();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            String start = rows.get(i)[0];
            String end = i + 1 < rows.size() ? rows.get(i + 1)[0] : "24:00:00";
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("channel_id", c.channel_id);
            m.put("program_id", programId(c, start));
            m.put("title", rows.get(i)[1]);
            m.put("start_time", start);
            m.put("end_time", end);
            m.put("duration", seconds(end) - seconds(start));
            m.put("url", thumbUrl(c, base, "small"));
            m.put("string", now < seconds(start) ? "未开始" : now < seconds(end) ? "直播中" : "回放");
            m.put("detail", Map.of("player", rows.get(i)[2]));
            list.add(m);
        }
        return list;
    }

    private static String programId(Channel c, String start) {
        return c.channel_id + "_" + start.replace(":", "");
    }

    private static int seconds(String time) {
        String[] hms = time.split(":");
        return Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Integer.parseInt(hms[2]);
    }

    private Object replay(Channel c, Map<String, String> q, String base) {
        String start = q.get("start"), end = q.get("end"), program = q.get("program");
        if (c == null || start == null || end == null || !start.matches("\\d\\d:\\d\\d:\\d\\d")
                || !end.matches("\\d\\d:\\d\\d:\\d\\d") || seconds(start) >= seconds(end)
                || !programId(c, start).equals(program)) {
            return null;
        }
        return Map.of("url", base + "stream/" + c.channel_id + "/" + program + "/"
                + start.replace(":", "") + "-" + end.replace(":", "") + ".wav");
    }

    private static void thumb(HttpExchange exchange, Channel c, int size) throws IOException {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[size * size];
        Arrays.fill(pixels, Color.decode(c.color).getRGB());
        image.setRGB(0, 0, size, size, pixels, 0, size);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        StandInServers.send(exchange, 200, "image/png", png.toByteArray());
    }

    /** Streams silence (8-bit mono PCM) for the length the path names; false if it names none. */
    private boolean stream(HttpExchange exchange, Channel c, String[] path) throws IOException {
        int seconds;
        if (path.length == 3 && path[2].equals("live.wav")) {
            int now = LocalTime.now().toSecondOfDay();
            seconds = programs(c, "").stream().filter(p -> p.get("string").equals("直播中"))
                    .mapToInt(p -> seconds((String) p.get("end_time")) - now).findFirst().orElse(0);
        } else if (path.length == 4 && path[3].matches("\\d{6}-\\d{6}\\.wav")) {
            seconds = seconds(path[3].substring(7, 13).replaceAll("(..)(..)(..)", "$1:$2:$3"))
                    - seconds(path[3].substring(0, 6).replaceAll("(..)(..)(..)", "$1:$2:$3"));
        } else {
            return false;
        }
        int length = Math.max(0, seconds) * RATE;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + length).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(length);
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        exchange.sendResponseHeaders(200, 44L + length);
        byte[] second = new byte[RATE];
        Arrays.fill(second, (byte) 0x80);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(header.array());
            for (int i = 0; i < seconds; i++) {
                out.write(second);
            }
        }
        return true;
    }
}
