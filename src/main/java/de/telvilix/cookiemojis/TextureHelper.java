/*
 * Prepares emoji images for use as textures, keeping an 8:5 aspect ratio.
 */
package de.telvilix.cookiemojis;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

public class TextureHelper {
    /**
     * The image is padded to 8:5, then scaled to a width that is a multiple of 16. Two copies are
     * drawn side by side on a canvas of 34×11 units, each offset by one unit. For example, a 20×10
     * image is padded to 20×12, the scale is 2, and the copy becomes 32×20. It is drawn at (2,2)
     * and (36,2) on a 68×22 canvas.
     */
    public static BufferedImage getTextureImage(BufferedImage image){

        BufferedImage wrapperImage = getGuiTextureImage(image);

        //Resize the wrapper image
        int scale = Math.ceilDiv(wrapperImage.getWidth(), 16);
        int newWidth = scale * 16;
        Image scaledImage = wrapperImage.getScaledInstance(newWidth, (5 * newWidth) / 8, Image.SCALE_SMOOTH);

        //Create final image
        BufferedImage textureImage = new BufferedImage(34 * scale, 11 * scale, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = textureImage.createGraphics();
        g2d.drawImage(scaledImage, scale, scale, null);
        g2d.drawImage(scaledImage, 18 * scale, scale, null);

        return textureImage;
    }

    /**
     * The width is the larger of the image width and 8/5 of its height, the height is 5/8 of that
     * width, and the original is centred in it. For example, 20×10 gives a 20×12 wrapper, drawn at
     * (0,1).
     */
    public static BufferedImage getGuiTextureImage(BufferedImage image){
        //Determine size
        double size = Math.max((image.getHeight() * 8.0f) / 5.0f, image.getWidth());

        //create wrapper
        BufferedImage wrapperImage = new BufferedImage((int) size, ((int)size * 5) / 8, BufferedImage.TYPE_INT_ARGB);
        wrapperImage.createGraphics().drawImage(image,
                (wrapperImage.getWidth() - image.getWidth()) / 2,
                (wrapperImage.getHeight() - image.getHeight()) / 2,
                null);

        return wrapperImage;
    }
}
