/*
 * Client for the emoji web API, built on CookieAPI. It sends GetEmojiCall, QueryEmojiCall and the
 * other call objects through the inherited sync and async helpers. JSON responses are turned into
 * Emoji objects by the shared parseEmoji methods. For most calls, failures come back as null
 * values or empty results rather than as exceptions.
 */
package de.telvilix.cookiemojis.api;

import de.telvilix.cookielibrary.CookieLib;
import de.telvilix.cookielibrary.api.CookieAPI;
import de.telvilix.cookielibrary.api.query.Query;
import de.telvilix.cookielibrary.api.query.QueryResult;
import de.telvilix.cookiemojis.Emoji;
import de.telvilix.cookiemojis.api.call.AddEmojiCall;
import de.telvilix.cookiemojis.api.call.DeleteEmojiCall;
import de.telvilix.cookiemojis.api.call.GetEmojiCall;
import de.telvilix.cookiemojis.api.call.QueryEmojiCall;
import de.telvilix.cookiemojis.api.call.SendEmojiCall;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmojiAPI extends CookieAPI {
    private static final String API_EMOJI_NAME_KEY = "emoji_name";
    private static final String API_EMOJI_ID_KEY = "emoji_id";
    private static final String API_UPLOADER_KEY = "minecraft_uuid";
    private static final String API_LAST_EDIT_KEY = "last_edited";
    private static final String API_EMOJI_LIST_KEY = "emojis";

    protected static final String API_MINECRAFT_NAME_KEY = "minecraft_name";

    /**
     * Blocking variant that returns null when there is no response or the status is not 200.
     */
    public Emoji getEmoji(int emojiId){
        HttpResponse<String> response = syncApiCall(new GetEmojiCall(emojiId));
        if(response == null || response.statusCode() != 200) return null;

        JSONObject json = new JSONObject(response.body());
        return parseEmoji(emojiId, json);
    }

    /**
     * The returned future always completes normally. It holds null if the status is not 200, if
     * the request fails, or if anything thrown while parsing reaches the exceptionally stage.
     */
    public CompletableFuture<Emoji> getEmojiAsync(int emojiId) {
        CompletableFuture<Emoji> ret = new CompletableFuture<>();
        asyncApiCall(new GetEmojiCall(emojiId)).thenAccept(response -> {
            if(response.statusCode() != 200) {
                ret.complete(null);
                return;
            }

            JSONObject json = new JSONObject(response.body());
            ret.complete(parseEmoji(emojiId, json));
        }).exceptionally(e -> {
            ret.complete(null);
            return null;
        });
        return ret;
    }

    /**
     * Downloads the PNG bytes for the emoji and decodes them. The result is null on a read error
     * or download failure, and also when ImageIO finds no reader for the data.
     */
    public CompletableFuture<BufferedImage> getEmojiTexture(int emojiId){
        CompletableFuture<BufferedImage> ret = new CompletableFuture<>();
        getImageBytes(EmojiURLBuilder.getEmojiURL(emojiId)).thenAccept(bytes -> {
            try {
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
                ret.complete(image);
            } catch (IOException ignored) {
                ret.complete(null);
            }
        }).exceptionally(e -> {
            ret.complete(null);
            return null;
        });
        return ret;
    }

    /**
     * A status other than 200 gives an empty list with total 0. Malformed JSON instead completes
     * the future exceptionally, because there is no exceptionally handler here.
     */
    public CompletableFuture<QueryResult<Emoji>> getEmojisSorted(Query query, int limit, int offset){
        return asyncApiCall(new QueryEmojiCall(query, limit, offset)).thenApply(response -> {
            if(response.statusCode() != 200) return new QueryResult<>(List.of(), 0);

            JSONObject jsonObject = new JSONObject(response.body());
            JSONArray jArray = jsonObject.getJSONArray(API_EMOJI_LIST_KEY);
            List<Emoji> emojis = parseEmojis(jArray);

            int totalResults = jsonObject.getInt("total_count");

            return new QueryResult<>(emojis, totalResults);
        });
    }

    /**
     * The request is sent with the API key from the CookieLib config, and its response is
     * discarded.
     */
    public void addEmoji(String emojiName, BufferedImage image){
        asyncApiCall(new AddEmojiCall(emojiName, image, CookieLib.getConfig().getApiKey()));
    }

    public CompletableFuture<Boolean> deleteEmoji(int emojiId){
        return asyncBooleanCall(new DeleteEmojiCall(emojiId));
    }

    /**
     * Fire-and-forget; the caller is not told whether the send succeeded.
     */
    public void sendEmoji(int emojiId, UUID playerId){
        asyncApiCall(new SendEmojiCall(emojiId, playerId));
    }

    /**
     * An entry that fails to parse adds null to the list, so the list can contain nulls.
     */
    private List<Emoji> parseEmojis(JSONArray jArray){
        List<Emoji> emojiList = new ArrayList<>();

        for (int i = 0; i < jArray.length(); i++) {
            emojiList.add(parseEmoji(jArray.getJSONObject(i)));
        }

        return emojiList;
    }

    /**
     * The id is read outside parseEmoji's try block, so an entry without an id throws
     * JSONException to the caller.
     */
    private Emoji parseEmoji(JSONObject emojiContent){
        return parseEmoji(emojiContent.getInt(API_EMOJI_ID_KEY), emojiContent);
    }

    /**
     * Only a JSONException is caught and turned into a logged null. A malformed uploader UUID
     * throws IllegalArgumentException from UUID.fromString, which propagates to the caller.
     */
    private Emoji parseEmoji(int emojiId, JSONObject emojiContent){
        try {
            String name = emojiContent.getString(API_EMOJI_NAME_KEY);
            UUID uploaderId = UUID.fromString(emojiContent.getString(API_UPLOADER_KEY));
            String uploaderName = emojiContent.getString(API_MINECRAFT_NAME_KEY);
            String lastEdit = emojiContent.getString(API_LAST_EDIT_KEY);

            return Emoji.builder().setEmojiId(emojiId).setLastEdit(lastEdit).setName(name).setUploaderId(uploaderId).setUploaderName(uploaderName).build();
        }catch (JSONException e){
            LOGGER.error("An error occured while parsing emoji " + emojiId, e);
            return null;
        }
    }
}
