package de.telvilix.cookielibrary;

import java.util.UUID;

/**
 * Replacement for the library's player record: a player as the library's service knows them.
 */
public record CookiePlayer(UUID uuid, String name, boolean isBanned) {
}
