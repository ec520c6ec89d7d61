/*
 * Wraps one texture region from the shared asset store as a drawable actor, looking the region up
 * by picture path, by directory and name, or by atlas and name. Every constructor builds the
 * sprite from that region and sets the actor's bounds in one of two ways: the region size times
 * the two factors, or, when the scale flag is false, the two values themselves. Drawing uses the
 * actor's position, origin, size, scale, rotation and tint, so moving or resizing the actor later
 * changes what is drawn.
 */
package com.tornero.game.scene.widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.util.TextureHelper;

public class Image extends LayerActor {

    /**
     * Its own bounds are set only at construction; draw passes it as a region with the actor's
     * geometry, so these bounds do not decide where it appears.
     */
    protected Sprite imageSprite;
    private TextureRegion buttonTexture;
    private float buttonHeight;
    private float buttonWidth;
    private Vector2 imageSize;

    /**
     * The two values are multipliers here: a 64x32 region with 2 and 1.5 gives a 128x48 actor,
     * placed at the actor's current x and y.
     */
    public Image(MyGdxGame game, PicturePath picturePath, float image_scale_x, float image_scale_y) {
        setGame(game);
        // These sizes are replaced by setBounds below, and the sprite bounds copy that final size.
        setWidth(image_scale_x);
        setHeight(image_scale_y);

        buttonTexture = Assets.instance.getTextureRegion(picturePath);
        imageSprite = new Sprite(buttonTexture);
        imageSize = TextureHelper.getSize(buttonTexture);

        setBounds(getX(), getY(), imageSize.x * image_scale_x, imageSize.y * image_scale_y);
        imageSprite.setBounds(getX(), getY(), getWidth(), getHeight());
    }


    public Image(MyGdxGame game, String directory,String picture, float image_scale_x, float image_scale_y) {
        setGame(game);
        setWidth(image_scale_x);
        setHeight(image_scale_y);


        buttonTexture = Assets.instance.getTextureRegion(directory,picture);
        imageSprite = new Sprite(buttonTexture);
        imageSize = TextureHelper.getSize(buttonTexture);

        setBounds(getX(), getY(), imageSize.x * image_scale_x, imageSize.y * image_scale_y);
        imageSprite.setBounds(getX(), getY(), getWidth(), getHeight());
    }

    /**
     * With scale true, sizing matches the constructor above; with false, the two values are the
     * final width and height in world units, so 780 and 120 give exactly 780x120 whatever the
     * region size.
     */
    public Image(MyGdxGame game, String directory,String picture, float image_scale_x, float image_scale_y,boolean scale) {
        setGame(game);
        setWidth(image_scale_x);
        setHeight(image_scale_y);

        buttonTexture = Assets.instance.getTextureRegion(directory,picture);
        imageSprite = new Sprite(buttonTexture);
        imageSize = TextureHelper.getSize(buttonTexture);

        if(scale){
            setBounds(getX(), getY(), imageSize.x * image_scale_x, imageSize.y * image_scale_y);
        }
        else{
            setBounds(getX(), getY(), image_scale_x, image_scale_y);
        }

        imageSprite.setBounds(getX(), getY(), getWidth(), getHeight());
    }


    public Image(MyGdxGame game, TextureAtlases textureAtlas, String picture, float image_scale_x, float image_scale_y) {
        setGame(game);
        setWidth(image_scale_x);
        setHeight(image_scale_y);


        buttonTexture = Assets.instance.getTextureRegion(textureAtlas.getPath(),picture);
        imageSprite = new Sprite(buttonTexture);
        imageSize = TextureHelper.getSize(buttonTexture);

        setBounds(getX(), getY(), imageSize.x * image_scale_x, imageSize.y * image_scale_y);
        imageSprite.setBounds(getX(), getY(), getWidth(), getHeight());
    }

    public Image(MyGdxGame game, TextureAtlases textureAtlas, String picture, float image_scale_x, float image_scale_y,boolean scale) {
        setGame(game);
        setWidth(image_scale_x);
        setHeight(image_scale_y);

        buttonTexture = Assets.instance.getTextureRegion(textureAtlas.getPath(),picture);
        imageSprite = new Sprite(buttonTexture);
        imageSize = TextureHelper.getSize(buttonTexture);

        if(scale){
            setBounds(getX(), getY(), imageSize.x * image_scale_x, imageSize.y * image_scale_y);
        }
        else{
            setBounds(getX(), getY(), image_scale_x, image_scale_y);
        }

        imageSprite.setBounds(getX(), getY(), getWidth(), getHeight());
    }

    public Sprite getImageSprite() {
        return imageSprite;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();
        // Multiplies the actor alpha by the parent alpha so a fading group fades this image with
        // it; an actor color of 0,0,0 draws the region black.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(imageSprite, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
        // Resets the batch tint to opaque white before the parent draw so later draws are not
        // tinted with this image's color.
        batch.setColor(1, 1, 1, 1);

        super.draw(batch, parentAlpha);

    }

    public float getButtonWidth() {
        return buttonWidth;
    }

    public void setButtonWidth(float buttonWidth) {
        this.buttonWidth = buttonWidth;
    }

    public float getButtonHeight() {
        return buttonHeight;
    }

    public void setButtonHeight(float buttonHeight) {
        this.buttonHeight = buttonHeight;
    }


}
