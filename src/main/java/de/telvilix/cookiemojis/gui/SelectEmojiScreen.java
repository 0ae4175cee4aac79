/*
 * Paged picker for sending an emoji. It shows a 5-column grid of twenty EmojiTextureButton slots
 * next to the query widget. Pressing a slot calls the API's sendEmoji with the emoji id and the id
 * from field_22787.field_1724.method_5667(), then passes null to field_22787.method_1507. It
 * starts in favorites state 2. Filter states, page rebuilding through getScreen and fetching
 * through getQueryCall use the same map as the edit screen.
 */
package de.telvilix.cookiemojis.gui;

import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function4;

import de.telvilix.cookielibrary.api.query.Query;
import de.telvilix.cookielibrary.api.query.QueryFilter;
import de.telvilix.cookielibrary.api.query.QueryResult;
import de.telvilix.cookielibrary.cache.CacheReasons;
import de.telvilix.cookielibrary.gui.screen.QueryScreen;
import de.telvilix.cookielibrary.gui.widget.PageButtonWidget;
import de.telvilix.cookiemojis.CookiEmojis;
import de.telvilix.cookiemojis.Emoji;
import de.telvilix.cookiemojis.api.EmojiAPI;
import de.telvilix.cookiemojis.api.query.EmojiQueryOrderings;
import de.telvilix.cookiemojis.gui.widgets.EmojiTextureButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_7845;
import net.minecraft.class_7847;
import net.minecraft.class_8021;
import net.minecraft.class_8667;

public class SelectEmojiScreen extends QueryScreen<Emoji> {
    public static final int EMOJI_RENDER_WIDTH = 48;
    public static final int GRID_SPACING = 10;
    /**
     * Twenty slots in five columns make four rows. The same number is the page size requested.
     */
    public static final int EMOJIS_PER_PAGE = 20;

    public SelectEmojiScreen(int page) {
        this(() -> null, page);
    }

    /**
     * The default query is built directly with the favorite ids read from the config now. Filter
     * state 2 is passed so the chosen state matches that filter.
     */
    public SelectEmojiScreen(Supplier<class_437> previous, int page) {
        this(previous, page,
                new Query(
                        new QueryFilter("", null,
                                CookiEmojis.getConfig().getFavoritesEntry().get(),
                                class_2561.method_43471("menu.cookiemoji.filter.favorites")),
                        EmojiQueryOrderings.A_TO_Z),
                2);
    }

    /**
     * Entry 2 rereads the favorites when it is chosen, so it picks up changes made since the
     * default query was built. Entries 0 and 1 reset the id list to empty.
     */
    protected SelectEmojiScreen(Supplier<class_437> previous, int page,
                                Query emojiQuery, int filterState) {
        super(class_2561.method_43473(), previous, page, emojiQuery, filterState,
                Map.ofEntries(
                        Map.entry(
                                0,
                                (Supplier<QueryFilter>) () -> emojiQuery.filter()
                                        .withOwner(null)
                                        .withIds(List.of())
                                        .withText(class_2561.method_43471("menu.cookielib.filter.all"))
                        ),
                        Map.entry(
                                1,
                                (Supplier<QueryFilter>) () -> emojiQuery.filter()
                                        .withOwner(class_310.method_1551().method_53462().getId())
                                        .withIds(List.of())
                                        .withText(class_2561.method_43471("menu.cookiemoji.filter.own"))
                        ),
                        Map.entry(
                                2,
                                (Supplier<QueryFilter>) () -> emojiQuery.filter()
                                        .withOwner(null)
                                        .withIds(CookiEmojis.getConfig().getFavoritesEntry().get())
                                        .withText(class_2561.method_43471("menu.cookiemoji.filter.favorites"))
                        )
                )
        );
    }

    @Override
    protected class_8021 getFooterWidget() {
        class_8667 footer = class_8667.method_52742().method_52735(45);

        footer.method_52736(getDoneButtonWidget());
        footer.method_52736(new PageButtonWidget(this));

        return footer;
    }

    @Override
    protected class_8021 getBodyWidget() {
        class_8667 body = class_8667.method_52742().method_52735(40);

        class_8667 leftSideWidget = class_8667.method_52741().method_52735(12);
        leftSideWidget.method_52738(getQueryWidget(), class_7847::method_46472);
        class_7845 emojiContainer = new class_7845().method_48637(GRID_SPACING);
        class_7845.class_7939 adder = emojiContainer.method_47610(5);

        List<CompletableFuture<Emoji>> displayedEmojiFutures = new ArrayList<>();
        for (int j = 0; j < EMOJIS_PER_PAGE; j++) {
            CompletableFuture<Emoji> emojiFuture = new CompletableFuture<>();
            // Each button gets its empty future before the request starts. The grid is laid out at
            // once and filled once the futures complete.
            adder.method_47612(EmojiTextureButton.builder(emojiFuture,
                            (button, emoji) -> {
                                // These asserts only run when assertions are enabled. Otherwise a
                                // null field here throws NullPointerException at the calls below.
                                assert field_22787 != null;
                                assert field_22787.field_1724 != null;
                                // The sendEmoji call is not waited on before method_1507 is called
                                // with null.
                                CookiEmojis.getAPI().sendEmoji(emoji.getId(), field_22787.field_1724.method_5667());
                                field_22787.method_1507(null);
                            })
                    .dimensions(0, 0, EMOJI_RENDER_WIDTH)
                    .build());
            displayedEmojiFutures.add(emojiFuture);
        }
        // Caching under CacheReasons.GUI finishes before any slot is completed, and slots are
        // completed in order. With 7 results, slots 0 to 6 are completed and slots 7 to 19 stay
        // uncompleted. More than twenty results are cut at twenty.
        sendRequest(EMOJIS_PER_PAGE).thenAccept(result -> {
            List<Emoji> emojis = result.list();
            CookiEmojis.getCache().cacheAll(emojis, CacheReasons.GUI).thenAccept(cached -> {
                for (int j = 0; j < Math.min(emojis.size(), displayedEmojiFutures.size()); j++)
                    displayedEmojiFutures.get(j).complete(emojis.get(j));
            });
        });

        body.method_52738(leftSideWidget, class_7847::method_46472);
        body.method_52736(emojiContainer);

        return body;
    }

    @Override
    protected Function4<Supplier<class_437>, Integer, Query, Integer, class_437> getScreen() {
        return (previous, page, query, filterState) -> new SelectEmojiScreen(previous, page, query, filterState);
    }

    @Override
    protected Function3<Query, Integer, Integer, CompletableFuture<QueryResult<Emoji>>> getQueryCall() {
        EmojiAPI api = CookiEmojis.getAPI();
        return api::getEmojisSorted;
    }
}
