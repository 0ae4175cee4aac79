/*
 * Builds request addresses for the emoji API. Instances come from create or createProxy, which
 * choose the base address. The setters put the API's query keys into the inherited values map and
 * return this, so calls can be chained.
 */
package de.telvilix.cookiemojis.api;

import de.telvilix.cookielibrary.api.UrlBuilder;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.UUID;

public class EmojiURLBuilder extends UrlBuilder {

    private static final String EMOJI_ID = "emoji_id";
    private static final String PLAYER_ID = "player_uuid";
    private static final String EMOJI_NAME = "emoji_name";
    private static final String MINECRAFT_NAME = "minecraft_name";

    private static final String EMOJI = "emoji";

    private EmojiURLBuilder(String baseURL, String request) {
        super(baseURL, request);
    }

    public static EmojiURLBuilder create(String request){
        return new EmojiURLBuilder("https://api.emojimod.example/", request);
    }

    public static EmojiURLBuilder createProxy(String request){
        return new EmojiURLBuilder("https://cloudapi.example/", request);
    }

    /**
     * The path segment is EMOJI followed by "sws".
     */
    public static URI createWebSocket(){
        return URI.create("ws://api.emojimod.example:8000/" + EMOJI + "sws");
    }

    public EmojiURLBuilder setEmojiId(int emojiId){
        values.put(EMOJI_ID, emojiId);
        return this;
    }

    public EmojiURLBuilder setPlayerId(UUID playerId){
        // The player id is stored as its standard UUID string.
        values.put(PLAYER_ID, playerId.toString());
        return this;
    }

    public EmojiURLBuilder setEmojiName(String emojiName){
        values.put(EMOJI_NAME, emojiName);
        return this;
    }

    public EmojiURLBuilder setMinecraftName(String minecraftName){
        values.put(MINECRAFT_NAME, minecraftName);
        return this;
    }

    /**
     * For id 7 the path ends in "emojis/7.png". Returns null if the URI cannot be turned into a
     * URL.
     */
    public static URL getEmojiURL(int emojiId){
        try {
            return URI.create("http://api.emojimod.example:8000/" + EMOJI + "s/" + emojiId + ".png").toURL();
        } catch (MalformedURLException e) {
            return null;
        }
    }
}
