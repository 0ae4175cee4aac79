/*
 * Immutable description of one uploaded emoji: its name, numeric id, uploader and last-edit stamp,
 * plus the two texture identifiers derived from the id. Instances are made only through the nested
 * Builder, which the private constructor copies from. The class implements the cache, naming and
 * GUI-texture interfaces so it can be cached and shown in widgets.
 */
package de.telvilix.cookiemojis;

import de.telvilix.cookielibrary.cache.Cacheable;
import de.telvilix.cookielibrary.gui.widget.GUITextureObject;
import de.telvilix.cookielibrary.gui.widget.Nameable;

import java.util.Objects;
import java.util.UUID;

import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class Emoji implements Cacheable, Nameable, GUITextureObject {

    private final String name;
    private final int emojiId;
    private final UUID uploaderID;
    private final String uploaderName;
    private final String lastEdit;

    private final class_2960 texture;
    private final class_2960 guiTexture;

    /**
     * Builder fields that were never set arrive here as null, or 0 for the id.
     */
    private Emoji(Builder builder) {
        this.name = builder.getName();
        this.emojiId = builder.getEmojiId();
        this.uploaderID = builder.getUploaderId();
        this.lastEdit = builder.getLastEdit();

        this.uploaderName = builder.getUploaderName();

        // Both textures sit in the mod namespace under paths keyed by id; for id 42 they are
        // "textures/emojis/42.png" and "textures/gui/emojis/42.png".
        this.texture = class_2960.method_60655(CookiEmojis.MOD_ID, "textures/emojis/" + emojiId + ".png");
        this.guiTexture = class_2960.method_60655(CookiEmojis.MOD_ID, "textures/gui/emojis/" + emojiId + ".png");
    }

    /**
     * Two emojis are equal when the id matches and the last-edit strings match ignoring case. Name
     * and uploader are not compared, so the same id with a new edit stamp counts as a different
     * emoji.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Emoji emoji = (Emoji) o;
        return emojiId == emoji.emojiId && lastEdit.equalsIgnoreCase(emoji.lastEdit);
    }

    @Override
    public int hashCode() {
        return Objects.hash(emojiId, lastEdit);
    }

    public String getName(){
        return name;
    }

    public class_2561 getNameText() {
        return class_2561.method_30163(getName());
    }

    public int getId(){
        return emojiId;
    }

    public UUID getUploaderID(){
        return uploaderID;
    }

    public String getLastEdit(){
        return lastEdit;
    }

    /**
     * Reads characters 0–3 as the year, 5–6 as the month and 8–9 as the day, and returns them as
     * day.month.year. The stamp must be at least ten characters long, or substring throws.
     */
    public String getFormattedLastEdit(){
        String year = lastEdit.substring(0, 4);
        String month = lastEdit.substring(5, 7);
        String day = lastEdit.substring(8, 10);
        return day + "." + month + "." + year;
    }

    public class_2960 getTexture(){
        return texture;
    }

    public class_2960 getGuiTexture(){return guiTexture;}

    public String getUploaderName(){
        return uploaderName;
    }

    public static Builder builder(){
        return new Builder();
    }

    /**
     * Every setter returns the builder so calls can be chained; build() can be called with any
     * fields unset.
     */
    public static class Builder {

        private String name;
        private int emojiId;
        private UUID uploaderId;
        private String uploaderName;

        private String lastEdit;

        public Builder setName(String name){
            this.name = name;
            return this;
        }

        public Builder setUploaderName(String uploaderName){
            this.uploaderName = uploaderName;
            return this;
        }

        public Builder setEmojiId(int emojiId){
            this.emojiId = emojiId;
            return this;
        }

        public Builder setUploaderId(UUID uploaderId){
            this.uploaderId = uploaderId;
            return this;
        }

        public Builder setLastEdit(String lastEdit){
            this.lastEdit = lastEdit;
            return this;
        }

        public Emoji build(){
            return new Emoji(this);
        }

        protected String getName(){
            return this.name;
        }

        protected int getEmojiId(){
            return this.emojiId;
        }

        protected UUID getUploaderId(){
            return this.uploaderId;
        }

        protected String getUploaderName(){
            return this.uploaderName;
        }

        protected String getLastEdit(){
            return this.lastEdit;
        }
    }
}
