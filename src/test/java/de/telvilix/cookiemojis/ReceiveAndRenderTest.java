/*
 * Follows emojis from the service to Alex's client. Steve's sends are posted straight to the
 * service, and the client is ticked until its emoji handler shows that emoji for Steve. The checks
 * then cover caching and the two registered textures, expiry after the render duration, what the
 * player renderer draws, and that malformed send messages throw before any event fires. Config
 * changes are undone in finally blocks, since the client and config are shared by every test in
 * the run.
 */
package de.telvilix.cookiemojis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import de.telvilix.cookiemojis.api.websocket.EmojiSendDataReader;
import de.telvilix.cookiemojis.events.EmojiSendCallback;
import de.telvilix.cookiemojis.events.RenderingClientPlayerEntityCallback;

import java.net.http.HttpRequest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.class_10055;
import net.minecraft.class_1043;
import net.minecraft.class_1060;
import net.minecraft.class_1269;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_746;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class ReceiveAndRenderTest {
    /**
     * Steve sends the emoji through the service; answers what Alex's client shows for Steve.
     */
    private static DisplayEmoji sendAsSteve(int emojiId) {
        // The post goes to the service rather than into the mod, so the emoji has to travel back
        // to Alex's client on its own.
        Game.call("POST", "https://cloudapi.example/send_emoji?emoji_id=" + emojiId + "&player_uuid=" + Game.STEVE,
                HttpRequest.BodyPublishers.noBody());
        // Waits on the id, because an emoji from an earlier test may still be shown for Steve.
        Game.await(() -> {
            DisplayEmoji shown = CookiEmojis.INSTANCE.getEmojiHandler().getEmoji(Game.STEVE);
            return shown != null && shown.emoji().getId() == emojiId;
        });
        return CookiEmojis.INSTANCE.getEmojiHandler().getEmoji(Game.STEVE);
    }

    private static List<String> renderedTextures() {
        List<String> textures = new ArrayList<>();
        // The buffer lambda records the texture of each layer the renderer asks for, in order, and
        // hands back a consumer that does nothing.
        Game.HOST.playerRenderer.method_4054(new class_10055(), new class_4587(), layer -> {
            textures.add(layer.texture.toString());
            return new class_4588() {
            };
        }, 0);
        return textures;
    }

    @Test
    void receivedEmojiIsFetchedCachedAndBothTexturesRegistered() {
        DisplayEmoji shown = sendAsSteve(6);
        assertEquals("heart", shown.emoji().getName());
        assertTrue(CookiEmojis.getCache().isCached(6));
        class_1060 textures = Game.HOST.client.method_1531();
        // The registered model texture must report 34 here, and the GUI texture only has to exist.
        assertEquals(34, ((class_1043) textures.method_4619(shown.emoji().getTexture())).method_4525().method_4307());
        assertNotNull(textures.method_4619(shown.emoji().getGuiTexture()));
    }

    @Test
    void shownEmojiExpiresAfterTheRenderDuration() {
        // 1000 ms instead of the default 4000; the finally block puts 4000 back for the other
        // tests.
        CookiEmojis.getConfig().getRenderDurationEntry().set(1000);
        try {
            sendAsSteve(8);
            // One tick after arrival, the emoji is still there; the await then ticks for up to ten
            // seconds until it expires.
            Game.HOST.client.method_1574();
            assertNotNull(CookiEmojis.INSTANCE.getEmojiHandler().getEmoji(Game.STEVE));
            Game.await(() -> CookiEmojis.INSTANCE.getEmojiHandler().getEmoji(Game.STEVE) == null);
        } finally {
            CookiEmojis.getConfig().getRenderDurationEntry().set(4000);
        }
    }

    @Test
    void renderingDrawsTheEmojiAndItsBubbleUnlessRenderingIsOff() {
        DisplayEmoji shown = sendAsSteve(9);
        // As the mixin does at the head of the player renderer's render-state update.
        RenderingClientPlayerEntityCallback.EVENT.invoker().interact(new class_746(new GameProfile(Game.STEVE, "Steve")));
        // Firing the event for Steve makes the renderer draw the emoji texture first, then the
        // speech bubble.
        assertEquals(List.of(shown.emoji().getTexture().toString(), "cookiemojis:textures/bubbles/text_bubble_speech.png"), renderedTextures());

        CookiEmojis.getConfig().getEmojiRenderingEntry().set(false);
        try {
            // Steve's emoji is still within its duration, so the empty list comes from the
            // rendering switch alone.
            assertEquals(List.of(), renderedTextures());
        } finally {
            CookiEmojis.getConfig().getEmojiRenderingEntry().set(true);
        }
    }

    @Test
    void messageWithAMissingFieldOrAMalformedUuidFiresNoEvent() {
        AtomicInteger fired = new AtomicInteger();
        EmojiSendCallback.EVENT.register((uuid, emojiId) -> {
            fired.incrementAndGet();
            return class_1269.field_5811;
        });
        EmojiSendDataReader reader = new EmojiSendDataReader();
        // A message without emoji_id throws JSONException.
        assertThrows(JSONException.class, () -> reader.read(new JSONObject().put("uuid", Game.STEVE.toString())));
        // A uuid that cannot be parsed throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> reader.read(new JSONObject().put("uuid", "steve").put("emoji_id", 1)));
        // Neither failing read reached the registered listener.
        assertEquals(0, fired.get());
    }
}
