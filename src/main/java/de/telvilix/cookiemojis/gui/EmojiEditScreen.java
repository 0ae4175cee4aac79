/*
 * Paged browser for managing emojis. It shows a 3-column grid of nine EmojiWidget slots next to
 * the query widget, with done and page buttons in the footer. Clicking a slot opens
 * EmojiInfoScreen for that emoji, with copy() as its previous screen. Filter states 0, 1 and 2
 * select all emojis, emojis whose owner is the id from class_310.method_1551().method_53462(), or
 * the configured favorites. QueryScreen rebuilds this screen through getScreen and fetches pages
 * through getQueryCall.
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
import de.telvilix.cookiemojis.gui.widgets.EmojiWidget;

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

public class EmojiEditScreen extends QueryScreen<Emoji> {
    public static final int EMOJI_RENDER_WIDTH = 48;
    public static final int GRID_SPACING = 10;
    /**
     * Nine slots fill the 3-column grid as three rows of three. The same number is the page size
     * passed to sendRequest.
     */
    public static final int EMOJIS_PER_PAGE = 9;

    /**
     * The previous-screen supplier returns null, so there is no screen to go back to.
     */
    public EmojiEditScreen(int page) {
        this(() -> null, page);
    }

    /**
     * Starts with an empty filter, A-to-Z ordering and filter state 0, the "all" entry.
     */
    public EmojiEditScreen(Supplier<class_437> previous, int page) {
        this(previous, page,
                new Query(QueryFilter.EMPTY, EmojiQueryOrderings.A_TO_Z),
                0);
    }

    /**
     * Each filter is a Supplier, so it is built when its state is chosen rather than now. Entries
     * 0 and 1 reset the id list to empty so a favorites restriction does not carry over. Entries 0
     * and 2 clear the owner. Entry 2 reads the favorites from the config at the moment it is
     * chosen.
     */
    protected EmojiEditScreen(Supplier<class_437> previous, int page,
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
    protected class_8021 getBodyWidget() {
        class_8667 body = class_8667.method_52742().method_52735(40);

        class_8667 leftSideWidget = class_8667.method_52741().method_52735(12);
        leftSideWidget.method_52738(getQueryWidget(), class_7847::method_46472);
        class_7845 emojiContainer = new class_7845().method_48637(GRID_SPACING);
        class_7845.class_7939 adder = emojiContainer.method_47610(3);
        // Each widget receives an empty future before any data exists, so the grid is laid out at
        // once. The futures are completed only after the request returns.
        List<CompletableFuture<Emoji>> displayedEmojiFutures = new ArrayList<>();
        for (int i = 0; i < EMOJIS_PER_PAGE; i++) {
            CompletableFuture<Emoji> emojiFuture = new CompletableFuture<>();
            adder.method_47612(new EmojiWidget(
                    this,
                    emojiFuture,
                    EMOJI_RENDER_WIDTH,
                    (button, emoji) -> class_310.method_1551().method_1507(new EmojiInfoScreen(copy(), emoji))));
            displayedEmojiFutures.add(emojiFuture);
        }
        // The fetched page is first cached under CacheReasons.GUI, and the slots are completed in
        // order only after that caching finishes. Math.min bounds both sides: a last page of 4
        // emojis completes slots 0 to 3 and leaves slots 4 to 8 uncompleted, while more than nine
        // results are cut at nine.
        sendRequest(EMOJIS_PER_PAGE).thenAccept(result -> {
            List<Emoji> emojis = result.list();
            CookiEmojis.getCache().cacheAll(emojis, CacheReasons.GUI).thenApply(cached -> {
                for (int j = 0; j < Math.min(emojis.size(), displayedEmojiFutures.size()); j++)
                    displayedEmojiFutures.get(j).complete(emojis.get(j));
                return cached;
            });
        });

        body.method_52738(leftSideWidget, class_7847::method_46472);
        body.method_52736(emojiContainer);

        return body;
    }

    @Override
    protected class_8021 getFooterWidget() {
        class_8667 footer = class_8667.method_52742().method_52735(45);

        footer.method_52736(getDoneButtonWidget());
        footer.method_52736(new PageButtonWidget(this));

        return footer;
    }

    @Override
    protected Function4<Supplier<class_437>, Integer, Query, Integer, class_437> getScreen() {
        return (previous, page, query, filterState) -> new EmojiEditScreen(previous, page, query, filterState);
    }

    @Override
    protected Function3<Query, Integer, Integer, CompletableFuture<QueryResult<Emoji>>> getQueryCall() {
        EmojiAPI api = CookiEmojis.getAPI();
        return api::getEmojisSorted;
    }
}
