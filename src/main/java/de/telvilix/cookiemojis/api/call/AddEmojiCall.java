/*
 * Builds the API request that uploads a new emoji. The constructor fixes the call name "addEmoji",
 * a URL carrying the emoji name and the value passed to setMinecraftName, and the given key.
 * completeRequest later encodes the stored image as PNG and sends it as a POST body.
 */
package de.telvilix.cookiemojis.api.call;

import de.telvilix.cookielibrary.api.APIKey;
import de.telvilix.cookielibrary.api.call.APICall;
import de.telvilix.cookiemojis.api.EmojiURLBuilder;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;

import javax.imageio.ImageIO;

import net.minecraft.class_310;

public class AddEmojiCall extends APICall {

    private BufferedImage image;

    public AddEmojiCall(String name, BufferedImage image, APIKey key) {
        super("addEmoji", EmojiURLBuilder.create("web_add_emoji").setEmojiName(name).setMinecraftName(class_310.method_1551().method_53462().getName()).build(),
                key);
        this.image = image;
    }

    @Override
    protected HttpRequest completeRequest(HttpRequest.Builder builder) {
        //set image

        var baos = new ByteArrayOutputStream();
        try {
            // The PNG is encoded on each completeRequest call rather than in the constructor, so
            // the image is read when the request is built.
            ImageIO.write(image, "png", baos);
            byte[] imageBytes = baos.toByteArray();


            // HTTP/1.1 is set only for this upload; the other calls here set no version.
            return builder.header("Content-Type", "image/png")
                    .version(HttpClient.Version.HTTP_1_1)
                    .POST(HttpRequest.BodyPublishers.ofByteArray(imageBytes))
                    .build();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed encode is printed and then rethrown unchecked, so no request is built
            // without a body.
            throw new RuntimeException(e);
        }


    }
}
