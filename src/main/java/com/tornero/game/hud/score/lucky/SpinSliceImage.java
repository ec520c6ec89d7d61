/*
 * Wraps one prize icon for a wheel slice. The layer gets the requested size, and the icon is
 * pushed diagonally outward by 2.3 icon heights (6 percent further for the jackpot star), then
 * turned -45 degrees about its own center.
 */
package com.tornero.game.hud.score.lucky;

import com.badlogic.gdx.utils.Align;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;

public class SpinSliceImage extends LayerActor{

    public Image icon;

    public SpinSliceImage(MyGdxGame game, String atlas, String picturePath, float width, float height, boolean keepRatio) {

        icon = new Image(game,atlas,picturePath,width,height,keepRatio);
        setSize(width,height);
        addActor(icon);

        if(picturePath.equals(PicturePath.JACKPOT_STAR.picturePath)){
            icon.setPosition((icon.getHeight()*2.3f)*1.06f,
                    (icon.getHeight()*2.3f)*1.06f);
        }else {
            icon.setPosition((icon.getHeight()*2.3f),
                    (icon.getHeight()*2.3f));
        }

        icon.setOrigin(Align.center);
        icon.rotateBy(-45f);
    }
}
