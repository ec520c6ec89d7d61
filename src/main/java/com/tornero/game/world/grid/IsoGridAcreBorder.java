/*
 * Draws the outline of one acre as a rhombus on the isometric grid, and plays a cloud effect when
 * the acre is cleared. The constructor works out four screen corners from the acre's corner tile
 * and builds a helper IsoGridObject that covers the acre for the given scene items. draw() closes
 * the sprite batch, strokes the four edges with a ShapeRenderer, then reopens the batch.
 * playClearAnimation() puts sixteen cloud images on the iso grid in a 4 x 4 diamond. Each cloud
 * fades, plays a sound, fades in and out again, and then removes itself. setLocked also writes the
 * lock state into the game's acre state map.
 */
package com.tornero.game.world.grid;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.acres.AcreId;
import com.tornero.game.director.SceneItem;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.util.IsoGridHelper;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;
import java.util.List;

public class IsoGridAcreBorder extends LayerActor {

	/**
	 * The corners are always N tiles from the corner tile, whatever acreWidth and acreHeight are
	 * passed to the constructor.
	 */
	public static int N = 20; // number of grid squares per acre (per side)
			
	private boolean isLocked;
	private AcreId acreId;
	private IsoGridObject rhombus;
	
	/**
	 * These field values use tile (0,0). The constructor replaces them with positions relative to
	 * the acre's corner tile.
	 */
	private Vector2 p1 = IsoGridHelper.getTileScreenPosition(0, 0);
	private Vector2 p2 = IsoGridHelper.getTileScreenPosition(0, N * 1);
	private Vector2 p3 = IsoGridHelper.getTileScreenPosition(N * 1, N * 1);
	private Vector2 p4 = IsoGridHelper.getTileScreenPosition(N * 1, 0);
	private float lineWidth = 0.12f;
	private ShapeRenderer shapeRenderer;

	private ArrayList<PairOrder> decorations;
	private I18nLib acreName;
	private IsoGridObject acreSignboard;
	private AcreId previousAcre;
	
	// the 16 clouds shown while an acre is being cleared
	private ArrayList<Image> clouds;
	private Image cloud1;
	private Image cloud2;
	private Image cloud3;
	private Image cloud4;
	private Image cloud5;
	private Image cloud6;
	private Image cloud7;
	private Image cloud8;
	private Image cloud9;
	private Image cloud10;
	private Image cloud11;
	private Image cloud12;
	private Image cloud13;
	private Image cloud14;
	private Image cloud15;
	private Image cloud16;
	
	/**
	 * Edge length of each cloud image, and the offset between neighbouring clouds in
	 * playClearAnimation.
	 */
	public static float STEP = 2.5f;

	/**
	 * Border of an acre: a rhombus of N x N tiles starting at the given corner
	 * tile, drawn as four lines A -> B -> C -> D -> A.
	 * 
	 * @param game
	 * @param acreId
	 * @param previousAcre
	 * @param isLocked
	 * @param sceneItem
	 * @param cornerPosition
	 * @param acreWidth
	 * @param acreHeight
	 */
	public IsoGridAcreBorder(MyGdxGame game, AcreId acreId, AcreId previousAcre, boolean isLocked, SceneItem sceneItem, GridPoint2 cornerPosition, int acreWidth, int acreHeight) {
		super(game);
		director = game.director;
		shapeRenderer = new ShapeRenderer();
		
		rhombus = new IsoGridObject();
		rhombus.setGame(game);
		rhombus.setDirector(game.director);
		rhombus.setRows(acreWidth);
		rhombus.setColumns(acreHeight);
		rhombus.setOriginGridTile(cornerPosition);
		rhombus.setBounds(0, 0, 600f, 600f);
		
		this.isLocked = isLocked;
		this.acreId = acreId;
		this.previousAcre = previousAcre;
		
		// The border starts hidden, so draw() paints nothing until it is made visible.
		setVisible(false);
		
		// The rhombus is tied to the gameplay HUD, the caller's scene item and the farm world, in
		// that order.
		List<SceneItem> tmp = new ArrayList<SceneItem>();
		tmp.add(SceneItem.HUD_GAME_PLAY);
		tmp.add(sceneItem);
		tmp.add(SceneItem.WORLD_FARM);

		decorations = new ArrayList<PairOrder>();
		clouds = new ArrayList<Image>();
		
		rhombus.setSceneItems(tmp);
		
		// The corners go around the acre: A at the corner tile, B at N tiles along y, C at N along
		// both axes, and D at N along x.
		p1 = IsoGridHelper.getTileScreenPosition(cornerPosition.x + 0, cornerPosition.y + 0);
		p2 = IsoGridHelper.getTileScreenPosition(cornerPosition.x + 0, cornerPosition.y + N * 1);
		p3 = IsoGridHelper.getTileScreenPosition(cornerPosition.x + N * 1, cornerPosition.y + N * 1);
		p4 = IsoGridHelper.getTileScreenPosition(cornerPosition.x + N * 1, cornerPosition.y + 0);
		
		// All corners are raised by the same 0.25 units, so the outline shifts up without changing
		// shape.
		p1.y += 0.25f;
		p2.y += 0.25f;
		p3.y += 0.25f;
		p4.y += 0.25f;
	}

	public IsoGridObject getAcreSignboard() {
		return acreSignboard;
	}

	public void setAcreSignboard(IsoGridObject acreSignboard) {
		this.acreSignboard = acreSignboard;
	}

	public I18nLib getAcreName() {
		return acreName;
	}

	public void setAcreName(I18nLib acreName) {
		this.acreName = acreName;
	}

	public AcreId getPreviousAcreId() {
		return previousAcre;
	}
	public void setPreviousAcre(AcreId previousAcre) {
		this.previousAcre = previousAcre;
	}

	public ArrayList<PairOrder> getDecorations() {
		return decorations;
	}

	public void setDecorations(ArrayList<PairOrder> decorations) {
		this.decorations = decorations;
	}

	public boolean isLocked() {
		return isLocked;
	}

	public void setLocked(boolean isLocked) {
		this.isLocked = isLocked;
		// The acre id is the key in the acre state map, so it must be set before this is called.
		this.game.getAcreAssistant().getAcresState().put(getAcreId(), isLocked);
	}

	public AcreId getAcreId() {
		return acreId;
	}

	public void setAcreId(AcreId acreId) {
		this.acreId = acreId;
	}

	public IsoGridObject getRhombus() {
		return rhombus;
	}

	public void setRhombus(IsoGridObject rhombus) {
		this.rhombus = rhombus;
	}

	public void draw(Batch batch, float parentAlpha) {
		// The actor's own alpha is passed instead of parentAlpha. The visibility check comes after
		// super.draw.
		super.draw(batch, getColor().a);
		if (!isVisible()) {
			return;
		}
		// The batch must be ended before the ShapeRenderer begins, because the two cannot draw at
		// the same time. It is begun again at the end for the actors drawn after this one.
		batch.end();

		// make shapeRenderer work with the existing projection and transform
		shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
		shapeRenderer.setTransformMatrix(batch.getTransformMatrix());
		shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		// The line alpha follows the actor's alpha, so fading the actor also fades the outline.
		shapeRenderer.setColor(0.25f, 0.9375f, 1f, getColor().a);
		shapeRenderer.rectLine(p1, p2, lineWidth);
		shapeRenderer.rectLine(p2, p3, lineWidth);
		shapeRenderer.rectLine(p3, p4, lineWidth);
		shapeRenderer.rectLine(p4, p1, lineWidth);
		shapeRenderer.end();
		
		batch.begin();
	}

	public void playClearAnimation() {

		cloud1 = newCloud();
		game.getIsoGrid().addActor(cloud1);
		
		// Layout example with STEP 2.5: cloud1 sits at (p1.x+1.25, p1.y-1.25). Each following
		// cloud in a row moves +2.5 in x and +1.25 in y, so cloud2 is at (p1.x+3.75, p1.y).
		cloud1.setPosition(p1.x + STEP / 2, p1.y - STEP / 2);
		cloud2 = newCloud();
		game.getIsoGrid().addActor(cloud2);
		cloud2.setPosition(cloud1.getX() + STEP, cloud1.getY() + STEP / 2);

		cloud3 = newCloud();
		game.getIsoGrid().addActor(cloud3);
		cloud3.setPosition(cloud2.getX() + STEP, cloud2.getY() + STEP / 2);
		cloud4 = newCloud();
		game.getIsoGrid().addActor(cloud4);
		cloud4.setPosition(cloud3.getX() + STEP, cloud3.getY() + STEP / 2);

		cloud5 = newCloud();
		game.getIsoGrid().addActor(cloud5);
		// Each new row starts from the first cloud of the row before, moved +STEP in x and -STEP/2
		// in y. That gives four rows of four clouds.
		cloud5.setPosition(cloud1.getX() + STEP, cloud1.getY() - STEP / 2);

		cloud6 = newCloud();
		game.getIsoGrid().addActor(cloud6);
		cloud6.setPosition(cloud5.getX() + STEP, cloud5.getY() + STEP / 2);

		cloud7 = newCloud();
		game.getIsoGrid().addActor(cloud7);
		cloud7.setPosition(cloud6.getX() + STEP, cloud6.getY() + STEP / 2);

		cloud8 = newCloud();
		game.getIsoGrid().addActor(cloud8);
		cloud8.setPosition(cloud7.getX() + STEP, cloud7.getY() + STEP / 2);
		
		cloud9 = newCloud();
		game.getIsoGrid().addActor(cloud9);
		cloud9.setPosition(cloud5.getX() + STEP, cloud5.getY() - STEP / 2);

		cloud10 = newCloud();
		game.getIsoGrid().addActor(cloud10);
		cloud10.setPosition(cloud9.getX() + STEP, cloud9.getY() + STEP / 2);

		cloud11 = newCloud();
		game.getIsoGrid().addActor(cloud11);
		cloud11.setPosition(cloud10.getX() + STEP, cloud10.getY() + STEP / 2);

		cloud12 = newCloud();
		game.getIsoGrid().addActor(cloud12);
		cloud12.setPosition(cloud11.getX() + STEP, cloud11.getY() + STEP / 2);
		

		cloud13 = newCloud();
		game.getIsoGrid().addActor(cloud13);
		cloud13.setPosition(cloud9.getX() + STEP, cloud9.getY() - STEP / 2);

		cloud14 = newCloud();
		game.getIsoGrid().addActor(cloud14);
		cloud14.setPosition(cloud13.getX() + STEP, cloud13.getY() + STEP / 2);

		cloud15 = newCloud();
		game.getIsoGrid().addActor(cloud15);
		cloud15.setPosition(cloud14.getX() + STEP, cloud14.getY() + STEP / 2);

		cloud16 = newCloud();
		game.getIsoGrid().addActor(cloud16);
		cloud16.setPosition(cloud15.getX() + STEP, cloud15.getY() + STEP / 2);
		
		// Clearing first means a repeated call tracks only the new set of sixteen.
		clouds.clear();
		clouds.add(cloud1);
		clouds.add(cloud2);
		clouds.add(cloud3);
		clouds.add(cloud4);
		clouds.add(cloud5);
		clouds.add(cloud6);
		clouds.add(cloud7);
		clouds.add(cloud8);
		clouds.add(cloud9);
		clouds.add(cloud10);
		clouds.add(cloud11);
		clouds.add(cloud12);
		clouds.add(cloud13);
		clouds.add(cloud14);
		clouds.add(cloud15);
		clouds.add(cloud16);
		

		for (int i = 0; i < clouds.size(); i ++) {
			Image actor = clouds.get(i);

			actor.setOrigin(Align.center);

			// Per cloud, the sequence takes 2.8 s: wait 0.1 s, fade out over 0.5 s, play the
			// sound, fade in over 1.4 s, fade out over 0.8 s, then remove the cloud from the iso
			// grid.
			actor.addAction(Actions.sequence(
					Actions.delay(0.1f),
					Actions.fadeOut(0.5f),
					Actions.run(new Runnable() {public void run() {
							// This runs once for each cloud, so the sound is started sixteen times
							// at almost the same moment.
							AudioManager.instance.play(Assets.instance.assetManager.get(
									"data/audio/sounds/obirane-2.mp3", Sound.class));}
					}),
					Actions.fadeIn(1.4f),
					Actions.fadeOut(0.8f),
					Actions.run(new Runnable() {public void run()
						{game.getIsoGrid().removeActor(actor);}})
			        ));//seq
		}

	}

	public Image newCloud() {
		// A square STEP by STEP image from the menu atlas, built fresh on every call.
		return new Image(game, TextureAtlases.MENU, "hud/market/menu/building_status.png", STEP, STEP, true);
	}

	
}
