/*
 * Carries one page of emoji query matches plus the overall match count.
 */
package de.telvilix.cookiemojis.api.query;

import de.telvilix.cookiemojis.Emoji;

import java.util.List;

public record EmojiQueryResult(List<Emoji> emojis, int totalResults) {
}
