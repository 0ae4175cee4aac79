package de.telvilix.cookielibrary.gui.screen;

import de.telvilix.cookielibrary.CookieLib;
import de.telvilix.cookielibrary.CookiePlayer;
import de.telvilix.cookielibrary.api.CookieAPI;
import de.telvilix.cookielibrary.api.call.APICall;

import java.net.URI;
import java.net.http.HttpRequest;
import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7842;
import net.minecraft.class_8021;
import net.minecraft.class_8667;

/**
 * Replacement for the library's ban screen: asks, bans the player through the library's service with
 * the API key, and shows the result.
 */
public class BanPlayerScreen extends CookieScreen {
    private final CookiePlayer player;

    public BanPlayerScreen(Supplier<class_437> previous, CookiePlayer player) {
        super(class_2561.method_43473(), previous);
        this.player = player;
    }

    @Override
    protected class_8021 getBodyWidget() {
        return new class_7842(class_2561.method_43469("menu.cookielib.ban.question.composed", player.name()), field_22793);
    }

    @Override
    protected class_8021 getFooterWidget() {
        class_8667 footer = class_8667.method_52742().method_52735(24);
        footer.method_52736(class_4185.method_46430(class_2561.method_43471("gui.yes"), button -> ban()).method_46431());
        footer.method_52736(class_4185.method_46430(class_2561.method_43471("gui.no"), button -> backToPreviousScreen()).method_46431());
        return footer;
    }

    private void ban() {
        APICall call = new APICall("banPlayer(" + player.uuid() + ")",
                URI.create(CookieAPI.COOKIE_API_URL + "ban_player?player_uuid=" + player.uuid()), CookieLib.getConfig().getApiKey()) {
            @Override
            protected HttpRequest completeRequest(HttpRequest.Builder builder) {
                return builder.POST(HttpRequest.BodyPublishers.noBody()).build();
            }
        };
        new CookieAPI().asyncBooleanCall(call).thenAccept(banned -> CookieLib.INSTANCE.executeOnRenderThread(() ->
                field_22787.method_1507(new ResultScreen(previous,
                        class_2561.method_43469("menu.cookielib.ban.success.composed", player.name()),
                        class_2561.method_43469("menu.cookielib.ban.failed.composed", player.name()), banned))));
    }
}
