package com.zalmelio.fm.provider;

import com.google.gson.reflect.TypeToken;
import com.zalmelio.fm.bean.ChannelBean;
import com.zalmelio.fm.bean.ChannelInfo;
import com.zalmelio.fm.bean.PlayingInfo;
import com.zalmelio.fm.bean.ProgramBean;
import com.zalmelio.fm.bean.SearchResult;
import com.zalmelio.fm.utils.GsonHelper;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The radio data back end. Every call blocks, so it runs off the main thread, and answers null on
 * any failure.
 */
public class DataProvider {
    /**
     * Sent as size on every paged request; SIZE holds its string form so it is formatted once.
     */
    public static final int PAGE_SIZE = 20;
    private static final String SIZE = String.valueOf(PAGE_SIZE);
    /**
     * Shared by getChannels and getHotChannels, which parse the same list shape.
     */
    private static final Type CHANNELS = new TypeToken<List<PlayingInfo>>() {
    }.getType();
    private final OkHttpClient client = new OkHttpClient();
    private final String baseUrl;

    /**
     * Package-private, so instances come from DataProviderFactory.
     */
    DataProvider(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public List<ChannelBean> getCategories() {
        return get("categories", new TypeToken<List<ChannelBean>>() {
        }.getType());
    }

    /**
     * Pages start at 1.
     */
    public List<PlayingInfo> getChannels(String categoryId, int page) {
        // Example: category "5", page 2 requests channels?category=5&page=2&size=20 under baseUrl.
        return get("channels", CHANNELS, "category", categoryId, "page", String.valueOf(page), "size", SIZE);
    }

    public List<PlayingInfo> getHotChannels(int page) {
        return get("channels/hot", CHANNELS, "page", String.valueOf(page), "size", SIZE);
    }

    public ChannelInfo getChannelInfo(String channelId) {
        return get("channel", ChannelInfo.class, "id", channelId);
    }

    /**
     * Today's programs in order, covering the whole day.
     */
    public List<ProgramBean> getPrograms(String channelId) {
        return get("programs", new TypeToken<List<ProgramBean>>() {
        }.getType(), "channel", channelId);
    }

    public List<SearchResult> search(String keyword, int page) {
        return get("search", new TypeToken<List<SearchResult>>() {
        }.getType(), "keyword", keyword, "page", String.valueOf(page), "size", SIZE);
    }

    public String getPlayUrl(String channelId) {
        // The live endpoint answers an object whose url field is taken. A failed request gives
        // null here too.
        return url(get("live", UrlAnswer.class, "channel", channelId));
    }

    public String getPlayPath(String channelId, String programId, String startTime, String endTime) {
        return url(get("replay", UrlAnswer.class, "channel", channelId, "program", programId,
                "start", startTime, "end", endTime));
    }

    /**
     * Turns a missing answer into a null URL instead of throwing.
     */
    private static String url(UrlAnswer answer) {
        return answer == null ? null : answer.url;
    }

    /**
     * @param query names and values, alternating
     */
    private <T> T get(String path, Type type, String... query) {
        // One catch covers a malformed baseUrl, network errors and JSON that does not match type,
        // and every one of them ends as null.
        try {
            // addPathSegments splits on slashes, so "channels/hot" becomes two encoded segments
            // rather than one containing %2F.
            HttpUrl.Builder url = HttpUrl.get(baseUrl).newBuilder().addPathSegments(path);
            // Requires query to be name, value pairs. An odd count throws inside the try and so
            // returns null.
            for (int i = 0; i < query.length; i += 2) {
                url.addQueryParameter(query[i], query[i + 1]);
            }
            // Runs synchronously on the shared client, and try-with-resources closes the response
            // and its body on every path.
            try (Response response = client.newCall(new Request.Builder().url(url.build()).build()).execute()) {
                // Only a 2xx status is parsed, from a character stream of the body, and any other
                // status returns null.
                return response.isSuccessful() ? GsonHelper.getGson().fromJson(response.body().charStream(), type) : null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Only url is declared, so Gson ignores any other fields in the answer.
     */
    private static class UrlAnswer {
        String url;
    }
}
