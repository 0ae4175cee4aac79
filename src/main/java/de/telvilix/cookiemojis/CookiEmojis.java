/*
 * Client-side entry point that wires the emoji feature together when the client initializes.
 * onInitializeClient stores this object in INSTANCE, prepares files, builds the API client,
 * config, cache and the two handlers, and then registers event hooks. The static getters read
 * through INSTANCE, so they only work after onInitializeClient has run. Emoji messages from the
 * server arrive over a websocket that is opened once the client has started. Key bindings are
 * polled at the end of every tick, and player renderers get extra emoji and bubble layers.
 */
package de.telvilix.cookiemojis;

import de.telvilix.cookielibrary.api.websocket.CookieWebSocketListener;
import de.telvilix.cookielibrary.api.websocket.WebSocketDataReaderFabric;
import de.telvilix.cookiemojis.api.EmojiAPI;
import de.telvilix.cookiemojis.api.EmojiURLBuilder;
import de.telvilix.cookiemojis.api.websocket.EmojiSendDataReader;
import de.telvilix.cookiemojis.cache.EmojiCache;
import de.telvilix.cookiemojis.config.CookiEmojiConfig;
import de.telvilix.cookiemojis.file.CookieFiles;
import de.telvilix.cookiemojis.file.EmojiFiles;
import de.telvilix.cookiemojis.keybinds.ModKeyBindings;
import de.telvilix.cookiemojis.rendering.EmojiFeatureRenderer;
import de.telvilix.cookiemojis.rendering.TextBubbleFeatureRenderer;
import de.telvilix.cookiemojis.rendering.models.TextBubbleModel;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1007;

import org.java_websocket.client.WebSocketClient;

public class CookiEmojis implements ModInitializer, ClientModInitializer {
	public static final String MOD_ID = "cookiemojis";
	/**
	 * Set in onInitializeClient and never cleared; getAPI, getCache and getConfig dereference it,
	 * so calling them earlier throws a NullPointerException.
	 */
	public static CookiEmojis INSTANCE;
	private EmojiAPI emojiApi;
	private EmojiCache cache;
	private EmojiHandler handler;
	private PlayerHandler playerHandler;
	private CookiEmojiConfig config;
	private WebSocketClient websocket;

	@Override
	public void onInitialize() {

	}

	@Override
	public void onInitializeClient() {
		// Assigned before anything else so that code running from the registered callbacks can
		// reach the services through the static getters.
		INSTANCE = this;
		EmojiFiles.initialize();
		CookieFiles.initialize();
		emojiApi = new EmojiAPI();
		config = new CookiEmojiConfig(EmojiFiles.CONFIG_FILE);
		ModKeyBindings.initialize();

		cache = new EmojiCache();
		handler = new EmojiHandler();
		playerHandler = new PlayerHandler();

		// The socket is opened only after the client has started, not during initialization.
		ClientLifecycleEvents.CLIENT_STARTED.register(client ->{
			startSocket();
		});

		// Both bindings are checked at the end of every client tick.
		ClientTickEvents.END_CLIENT_TICK.register((client) ->{
			ModKeyBindings.OPEN_EMOJI_SELECT_SCREEN.handleBinding(client);
			ModKeyBindings.UPLOAD_EMOJI.handleBinding(client);
		});

		LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, entityRenderer, registrationHelper, context) -> {
			// Renderers that are not class_1007 get no extra layers; each matching renderer gets
			// one emoji layer and one speech-bubble layer.
			if (!(entityRenderer instanceof class_1007 playerRenderer)) return;
			registrationHelper.register(new EmojiFeatureRenderer(playerRenderer));
			registrationHelper.register(new TextBubbleFeatureRenderer(playerRenderer, TextBubbleModel.SPEECH, ModEntityModels.SpeechTextBubbleModelData.method_32109()));
		});
	}

	/**
	 * Server messages tagged "emoji_sent" are handed to a new EmojiSendDataReader. connect() on a
	 * WebSocketClient returns without waiting for the connection, so the socket may not be open
	 * yet when this method returns.
	 */
	public void startSocket(){
		WebSocketDataReaderFabric fabric = new WebSocketDataReaderFabric();
		fabric.register("emoji_sent", EmojiSendDataReader::new);
		websocket = new CookieWebSocketListener(EmojiURLBuilder.createWebSocket(), fabric);
		websocket.connect();
	}

	public static EmojiAPI getAPI(){
		return INSTANCE.emojiApi;
	}

	public static EmojiCache getCache(){
		return INSTANCE.cache;
	}

	public static CookiEmojiConfig getConfig(){
		return INSTANCE.config;
	}

	public EmojiHandler getEmojiHandler(){
		return handler;
	}

	public PlayerHandler getPlayerHandler(){
		return playerHandler;
	}
}
