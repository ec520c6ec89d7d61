/*
 * Builds and holds a grid object's drawable data: its texture region, a sprite sized to the
 * object, the vertical slices used to draw it tile by tile, their x offsets, and an optional tap
 * polygon. The createFrame overloads all funnel into createShape. createShape loads the region
 * from Assets and cuts it into rows + columns strips of equal width. It files them into a
 * rows-by-columns array plus one origin-left slice and reads the polygon from a .map file. The
 * constructor derives width and height from the tile counts and the region's aspect ratio;
 * TreeObjectRenderer reads the slice arrays directly.
 */
package com.tornero.game.world.grid.shape;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Polygon;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.io.PolygonMapFileParser;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.world.grid.IsoGridObject;

public class IsoGridObjectShape extends LayerActor {

    public static final int DEFAULT_FRAME_REPEAT_COUNT = 1;
    public static final int DEFAULT_FRAME_INDEX = 1;
    /**
     * Folder prefix for the tap-map files read in createShape.
     */
    public static final String DATA_IMG = "data/img/";

    public float aspectRatio;

    public TextureRegion objectTextureRegion;

    public IsoGridObject isoGridObject;

    public int frameRepeatCount;
    public int frameIndex=DEFAULT_FRAME_INDEX;

    public Polygon polygonTapMap;

    // slice
    public TextureRegion [][] subMarketMenuTexture;
    /**
     * X offset of each slice from the object's left edge, indexed like subMarketMenuTexture, in
     * steps of 0.5.
     */
    public float [][] tilesPositionsX;
    public float originLeftX;
    /**
     * Slice drawn only on the origin tile, at originLeftX.
     */
    public TextureRegion originLeft;

    public int beginFrame;
    public int endFrame;

    public Sprite itemSprite;

    public PicturePath picturePath;

    /**
     * Leaves every field at its default; nothing is loaded.
     */
    public IsoGridObjectShape() {

    }

    /**
     * Each overload sets one more field on top of the next one down; all end in createShape.
     */
    public static IsoGridObjectShape createFrame(int frameIndex, int frameRepeatCount, PicturePath picturePath, IsoGridObject isoGridObject) {

        IsoGridObjectShape iogos = IsoGridObjectShape.createFrame(frameIndex, picturePath, isoGridObject);
        iogos.setFrameRepeatCount(frameRepeatCount);

        return iogos;
    }

    public static IsoGridObjectShape createFrame(int frameIndex, PicturePath picturePath, IsoGridObject isoGridObject) {

        IsoGridObjectShape iogos = IsoGridObjectShape.createFrame(picturePath, isoGridObject);
        iogos.setFrameIndex(frameIndex);

        return iogos;
    }

    public static IsoGridObjectShape createFrame(PicturePath picturePath, IsoGridObject isoGridObject) {

        IsoGridObjectShape iogos = createShape(picturePath, isoGridObject);

        return iogos;
    }

    public static IsoGridObjectShape createShape(PicturePath picturePath, IsoGridObject isoGridObject) {
        TextureRegion objectTextureRegion;

        // An index of -1 means the whole picture; any other value picks an indexed region.
        if (picturePath.index != -1) {
            objectTextureRegion = Assets.instance.getTextureRegion(picturePath, picturePath.index);
        } else {
            objectTextureRegion = Assets.instance.getTextureRegion(picturePath);
        }

        TextureRegion[][] subMarketMenuTexture = new TextureRegion[(int) isoGridObject.rows][(int) isoGridObject.columns];

        // Cuts the region into one row of full-height strips, each regionWidth / (rows + columns)
        // pixels wide by integer division, so slice[0] holds the strips from left to right.
        TextureRegion[][] slice = objectTextureRegion.split(objectTextureRegion.getRegionWidth() / (isoGridObject.rows + isoGridObject.columns),
                objectTextureRegion.getRegionHeight());

        float[][] tilesPositionsX = new float[(int) isoGridObject.rows][(int) isoGridObject.columns];

        int binRows = (int) isoGridObject.rows - 1;
        int binColumns = (int) isoGridObject.columns - 1;

        // Left column: strip r goes to [r][0]. Example with rows=2, columns=3 (strips s0..s4):
        // [0][0]=s0, [1][0]=s1.
        for (int r = 0; r < isoGridObject.rows; r++) {
            subMarketMenuTexture[r][0] = slice[0][r];
        }

        // The strip at index rows-1 becomes the origin-left slice; the next loop then overwrites
        // [binRows][0] (s1 in the example).
        TextureRegion orgLeftTexture = slice[0][binRows];

        // Bottom row: strips rows..rows+columns-1 fill [binRows][0..columns-1]. In the example
        // [1][0]=s2, [1][1]=s3, [1][2]=s4; all other cells stay null.
        for (int i = 0, r = (int) isoGridObject.rows; r < (int) (isoGridObject.rows + isoGridObject.columns); i++, r++) {
            subMarketMenuTexture[binRows][i] = slice[0][r];
        }

        // Offsets place strip k at k * 0.5, matching a shape width of (rows + columns) * 0.5.
        for (int currentRow = 0; currentRow <= binRows; currentRow++) {
            tilesPositionsX[currentRow][0] = currentRow * .5f;
        }

        float tilePositionX = tilesPositionsX[binRows][0];
        float originLeftX = tilePositionX;
        // Bottom-row offsets continue from originLeftX in 0.5 steps. Example: originLeftX=0.5,
        // then [1][0]=1.0, [1][1]=1.5, [1][2]=2.0.
        for (int currentColumn = 0; currentColumn <= binColumns; currentColumn++) {
            tilePositionX += .5f;
            tilesPositionsX[binRows][currentColumn] = tilePositionX;
        }

        IsoGridObjectShape shape = new IsoGridObjectShape(picturePath, objectTextureRegion, isoGridObject, subMarketMenuTexture, tilesPositionsX, orgLeftTexture, originLeftX);

        // The map file name is the picture path up to its first dot, plus _index when indexed,
        // plus .map, under DATA_IMG. For example, a.png with index 2 gives data/img/a_2.map.
        try {
            Polygon polygon;
            if (picturePath.index != -1) {
                polygon = new PolygonMapFileParser(DATA_IMG + picturePath.picturePath.split("\\.")[0] + "_" + picturePath.index + ".map", shape).parse(false);
            } else {
                polygon = new PolygonMapFileParser(DATA_IMG + picturePath.picturePath.split("\\.")[0] + ".map", shape).parse(false);
            }

            shape.setPolygonTapMap(polygon);
        } catch (Exception e) {
            Gdx.app.error("MyGdxGame", "Add tap map for " + picturePath.picturePath);
        }

        return shape;
    }

    public void updateBounds() {
        this.setBounds(isoGridObject.getX(), isoGridObject.getY(),
                isoGridObject.getWidth(), isoGridObject.getHeight());
        // Null when no tap map was loaded.
        if (polygonTapMap != null)
            polygonTapMap.setPosition(isoGridObject.getX(), isoGridObject.getY());
    }

    public IsoGridObjectShape(PicturePath picturePath, TextureRegion objectTextureRegion, IsoGridObject isoGridObject, TextureRegion[][] subMarketMenuTexture, float[][] tilesPositionsX, TextureRegion originLeft, float originLeftX) {

        setPicturePath(picturePath);
        // Frame index and repeat count start at 1; the createFrame overloads override them
        // afterwards.
        setFrameIndex(IsoGridObjectShape.DEFAULT_FRAME_INDEX);
        setFrameRepeatCount(IsoGridObjectShape.DEFAULT_FRAME_REPEAT_COUNT);
        setIsoGridObject(isoGridObject);
        setObjectTextureRegion(objectTextureRegion);
        setSubMarketMenuTexture(subMarketMenuTexture);
        setTilesPositionsX(tilesPositionsX);
        setOriginLeft(originLeft);
        setOriginLeftX(originLeftX);

        // Width is half a unit per strip, and the height keeps the region's proportions. Example:
        // rows=2, columns=3 and a 500x400 region give aspect 1.25, width 2.5 and height 2.0.
        setAspectRatio((float) objectTextureRegion.getRegionWidth() / objectTextureRegion.getRegionHeight());
        float width = (((float) isoGridObject.rows + isoGridObject.columns) * .5f);
        float height = width / aspectRatio;

        this.setBounds(isoGridObject.getX(), isoGridObject.getY(), width, height);

        // The sprite takes the shape's bounds as set at construction; TreeObjectRenderer draws it
        // with the object's own transform instead.
        Sprite sprite = new Sprite(objectTextureRegion);
        setItemSprite(sprite);
        sprite.setPosition(this.getX(), this.getY());
        sprite.setSize(this.getWidth(), this.getHeight());
    }

    public IsoGridObjectShape copy() {
        // Shares the region, slice arrays and offsets with this shape rather than duplicating
        // them. The copy gets a fresh sprite, keeps the frame index and repeat count, and starts
        // with no tap polygon.
        IsoGridObjectShape newIosgosh = new IsoGridObjectShape(picturePath, objectTextureRegion, isoGridObject, subMarketMenuTexture, tilesPositionsX, originLeft, originLeftX);

        newIosgosh.setFrameIndex(this.frameIndex);
        newIosgosh.setFrameRepeatCount(this.frameRepeatCount);

        return newIosgosh;
    }

    public void setPolygonTapMap(Polygon polygonMap) {
        this.polygonTapMap = polygonMap;
    }

    public void setPicturePath(PicturePath picturePath) {
        this.picturePath = picturePath;
    }

    public void setFrameRepeatCount(int frameRepeatCount) {
        this.frameRepeatCount = frameRepeatCount;
    }

    public void setIsoGridObject(IsoGridObject isoGridObject) {
        this.isoGridObject = isoGridObject;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setItemSprite(Sprite itemSprite) {
        this.itemSprite = itemSprite;
    }

    public void setOriginLeftX(float originLeftX) {
        this.originLeftX = originLeftX;
    }

    public void setOriginLeft(TextureRegion originLeft) {
        this.originLeft = originLeft;
    }

    public void setObjectTextureRegion(TextureRegion objectTextureRegion) {
        this.objectTextureRegion = objectTextureRegion;
    }

    public void setFrameIndex(int frameIndex) {
        this.frameIndex = frameIndex;
    }

    public void setTilesPositionsX(float[][] tilesPositionsX) {
        this.tilesPositionsX = tilesPositionsX;
    }

    public void setSubMarketMenuTexture(TextureRegion[][] subMarketMenuTexture) {
        this.subMarketMenuTexture = subMarketMenuTexture;
    }
}
