/*
 * Pairs an emoji with its bubble name and send time in milliseconds; it counts as finished once
 * more time than the configured render duration has passed.
 */
package de.telvilix.cookiemojis;

public record DisplayEmoji(Emoji emoji, String bubbleName, long timeSend) {
    public boolean isFinished(){
        return System.currentTimeMillis() - timeSend > CookiEmojis.getConfig().getRenderDurationEntry().get();
    }
}
