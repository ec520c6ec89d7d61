/*
 * Shows a list of LayerActors inside a Container child that scrolls along one axis, and sizes the
 * panel to the scene viewport's world width and height. Scrolling only ever shifts the container:
 * its X on horizontal panels, and its Y on vertical ones and under autoScrollForever. pan and
 * scrollTo keep horizontal offsets between minus the overflow (container width less panel width)
 * and 0. Two optional arrow images show which way more content lies, and pan and checkArrows
 * toggle them from the clamped offset.
 */
package com.tornero.game.scene.widgets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;

import java.util.List;

/**
 * A horizontal or vertical panel holding LayerActors. Can contain scrolling icons. Can hold any object with localizationChanged method.
 * 
 * @param <T> LayerActor type of actor to populate the panel
 */
public class Panel<T extends LayerActor> extends LayerActor {

	public LayerActor background;
	
	/**
	 * Actor which displays arrows for right and left scroll
	 */
	public Image overlayImage;
	
	public Container<T> container;
	
	public boolean isHorizontal;
	
	/**
	 * When true, drags on the panel skip scrolling and go to the superclass handler instead.
	 */
	public boolean isScrollingLocked;
	
	public Image arrowLeftEnd;
	public Image arrowRightEnd;
	/**
	 * Gates every arrow visibility change in pan and checkArrows.
	 */
	public boolean isScrollArrowsVisible;

	public Panel(MyGdxGame game, Scene scene, List<T> items, boolean isHorizontal) {
		super(game);
		
		// The scene comes first because the bounds below and the container's initPanel both read
		// it.
		setScene(scene);
		setIsHorizontal(isHorizontal);
		setBounds(getX(), getY(), scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());
		
		// Children this hook adds draw beneath the container, while those added by initOverlay
		// draw over it.
		initBackground();
		setPanelContainer(new Container<>(game));
		getPanelContainer().initPanel(scene, this, items);
		this.addActor(getPanelContainer());
		
		initOverlay();
		
	}
	
	/**
	 * Hides the arrows for scrolling
	 */
	public void removeScrollArrows() {
		if(arrowLeftEnd != null)this.removeActor(arrowLeftEnd);
		if(arrowRightEnd != null)this.removeActor(arrowRightEnd);
	}
	
	/**
	 * Display arrows for scrolling
	 */
	public void addScrollArrows() {
		// overlayImage must already be set.
		overlayImage.setBounds(getX(), getY(), getWidth(), getHeight());

		// Arrows are 5% of the world height, so a 1080 height gives 54, a left arrow at x 27, and
		// y (100 - 54) / 2 = 23.
		float arrowSize = scene.getViewport().getWorldHeight() * 0.05f;
		arrowLeftEnd = new Image(game, PicturePath.CONTAINER_ARROW_LEFT, arrowSize, arrowSize);
		arrowLeftEnd.setPosition(arrowLeftEnd.getWidth() * 0.5f, (100 - arrowLeftEnd.getHeight()) * 0.5f);
		this.addActor(arrowLeftEnd);
		
		arrowRightEnd = new Image(game, PicturePath.CONTAINER_ARROW_RIGHT, arrowSize, arrowSize);
		arrowRightEnd.setPosition(container.getWidth() * 1.6f - arrowRightEnd.getWidth(), (100 - arrowLeftEnd.getHeight()) * 0.5f);
		this.addActor(arrowRightEnd);
		
		isScrollArrowsVisible = true;
		checkArrows();
	}

	/**
	 * Places the arrows from the container's origin and from the panel's right edge rather than
	 * from fixed offsets, with both one arrow height above the container.
	 */
	public void addScrollArrowsOnUnlockedPanel() {
		float arrowSize = scene.getViewport().getWorldHeight() * 0.05f;
		arrowLeftEnd = new Image(game, PicturePath.CONTAINER_ARROW_LEFT, arrowSize, arrowSize);
		arrowLeftEnd.setPosition(container.getX() + arrowLeftEnd.getWidth() * 0.5f, container.getY() + arrowLeftEnd.getHeight());
		this.addActor(arrowLeftEnd);
		
		arrowRightEnd = new Image(game, PicturePath.CONTAINER_ARROW_RIGHT, arrowSize, arrowSize);
		arrowRightEnd.setPosition(this.getX() + this.getWidth() - arrowRightEnd.getWidth() * 1.5f, container.getY() + arrowLeftEnd.getHeight());
		this.addActor(arrowRightEnd);
		
		isScrollArrowsVisible = true;
		checkArrows();
	}

	public void addWhiteBackground() {
		setBackground(new Image(game, TextureAtlases.MENU, "hud/market/menu/white_bg.png", getWidth() , getHeight(), false));
		this.addActor(getBackground());
	}
	
	public Container<T> getContainer() {
		return container;
	}

	public void setContainer(Container<T> container) {
		this.container = container;
	}

	public boolean isHorizontal() {
		return isHorizontal;
	}

	public void setIsHorizontal(boolean isHorizontal) {
		this.isHorizontal = isHorizontal;
	}
	
	public LayerActor getBackground() {
		return background;
	}

	public void setBackground(LayerActor background) {
		this.background = background;
	}

	public Container<T> getPanelContainer() {
		return container;
	}

	public void setPanelContainer(Container<T> container) {
		this.container = container;
	}
	
	public Image getOverlayImage() {
		return overlayImage;
	}

	public void setOverlayImage(Image overlayImage) {
		this.overlayImage = overlayImage;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.setColor(1f, 1f, 1f, 1f);

		// Set background to always be the same size as its parent
		if(getBackground() != null)
			getBackground().setBounds(0,0, getWidth(), getHeight());
		
		super.draw(batch, parentAlpha);
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		// Input is forwarded only when the hit test returns the panel itself, rather than a child
		// or nothing.
		if(isVisible() && hit(x, y, false) == this) {
			return super.tap(x, y, count, button);
		}
		return false;
	}
	
	@Override
	public boolean touchDown (float x, float y, int pointer, int button) {
		if(isVisible() && hit(x, y, false) == this) {
			return super.touchDown(x, y, pointer, button);
		}
		return false;
	}
	
	/**
	 * Scrolls panel to the very right
	 */
	public void scrollToRightEnd() {
		// For example, a 1500 wide container in a 1000 wide panel goes to -500; there is no clamp,
		// so a narrower container lands at a positive X.
		container.setX(getWidth() - container.getWidth());
	}
	
	/**
	 * Scrolls panel to center the object <code>T actor</code> on the panel 
	 * @param actor
	 */
	public void scrollTo(T actor) {
		
		
		if(actor != null) {
			if(isHorizontal) {
				// With panel 1000, an actor 200 wide at x 900 and container 2000: 400 - 900 =
				// -500, which is inside [-1000, 0], so the actor shows at 400 to 600.
				float center = getWidth() / 2f - actor.getWidth() / 2f;
				float x = container.getX();
				float containerWidth = container.getWidth() - getWidth();
				float clamped = MathUtils.clamp(center - actor.getX(), -containerWidth, 0);
				container.setX(clamped);
				Gdx.app.log("MyGdxGame", "Panel scrollTo X " + x);
			}
			if(! isHorizontal ) {
				// Brings the actor's bottom to the panel's Y 0, with no clamping.
				float y = -actor.getY();
				container.setY(y);
			}
		} else
			Gdx.app.error("MyGdxGame", "Panel: Cannot scroll to null item!");
		
		if(overlayImage != null)
			checkArrows();
	}

	/**
	 * On horizontal panels arrowLeftEnd must exist before this runs; until the arrows are on a
	 * stage, only the overlay is resized.
	 */
	public void checkArrows(){
		if(overlayImage != null)
			overlayImage.setBounds(getX(), getY(), getWidth(), getHeight());

		if(isHorizontal && arrowLeftEnd.getStage() != null) {

			// display arrows if panel can be scrolled further
			arrowLeftEnd.toFront();
			arrowRightEnd.toFront();
			this.arrowLeftEnd.getStage().getCamera().update();
			Vector3 stageCoord = new Vector3(0f,0f,0f);
			// The offset is measured from the world X of the screen's left edge.
			float panelLeftAxisStageCoord = this.arrowLeftEnd.getStage().getCamera().unproject(stageCoord).x;
			float x = container.getX() - panelLeftAxisStageCoord;
			float containerWidth = container.getWidth() - getWidth();
			x = MathUtils.clamp(x, -containerWidth, 0);

			if(isScrollArrowsVisible) {
				// Within 67.36243 units of the start only the right arrow shows; strictly inside
				// the range both show; exactly at minus the overflow only the left one shows.
				if(x >= -67.36243f) {
					arrowLeftEnd.setVisible(false);
					arrowRightEnd.setVisible(true);
				} else if(x > -containerWidth && x < 0) {
					arrowLeftEnd.setVisible(true);
					arrowRightEnd.setVisible(true);
				} else if(x ==  -containerWidth) {
					arrowLeftEnd.setVisible(true);
					arrowRightEnd.setVisible(false);
				}

				if(x >= 0) {
					arrowLeftEnd.setVisible(false);
					arrowRightEnd.setVisible(true);
				}

			}
		}
	}
	
	@Override
	public boolean pan (float x, float y, float deltaX, float deltaY) {
		if(isVisible()) {
			if(hit(x, y, false) == this && !isScrollingLocked) {

				if(isHorizontal) {
					getStage().getCamera().update();
					// Differencing two unprojected points turns the screen drag into world units,
					// so the content follows the finger; a world twice the screen's width makes a
					// 10 pixel drag move 20 units.
					Vector3 zeroOnViewport = getStage().getCamera().unproject(new Vector3(0f, 0f, 0f));
					Vector3 delta = getStage().getCamera().unproject(new Vector3(deltaX, deltaY, 0f)).scl( -1);

					zeroOnViewport.add(delta);
					float x1 = container.getX() - zeroOnViewport.x;
					float containerWidth = container.getWidth() - getWidth();
					// Clamped to [-overflow, 0], so a 1500 container in a 1000 panel keeps X in
					// [-500, 0]; a container no wider than the panel never moves.
					x1 = MathUtils.clamp(x1, -containerWidth, 0);

					// display arrows if panel can be scrolled further
					if (isScrollArrowsVisible) {
						if (x1 > -containerWidth && x1 < 0) {
							arrowLeftEnd.setVisible(true);
							arrowRightEnd.setVisible(true);
						} else if (x1 == -containerWidth) {
							arrowLeftEnd.setVisible(true);
							arrowRightEnd.setVisible(false);
						} else {
							arrowLeftEnd.setVisible(false);
							arrowRightEnd.setVisible(true);
						}
					}

					if(containerWidth >= 0)
						container.setX(x1);
					Gdx.app.log("MyGdxGame", "Panel pan X" + x1);
				}
				else {
					getStage().getCamera().update();
					Vector3 zeroOnViewport = getStage().getCamera().unproject(new Vector3(0f, 0f, 0f));
					Vector3 delta = getStage().getCamera().unproject(new Vector3(deltaX, deltaY, 0f)).scl( -1);

					zeroOnViewport.add(delta);
					float y1 = container.getY() - zeroOnViewport.y;
					float containerHeight = container.getHeight() - getHeight();
					// The vertical range is [0, overflow]; the container moves up to reveal lower
					// items, and only when it is taller than the panel.
					y1 = MathUtils.clamp(y1, 0, containerHeight);

					if(containerHeight > 0)
						container.setY(y1);
					Gdx.app.log("MyGdxGame", "Panel pan Y" + y1);
				}
				
				return true;
			} 
			else if(super.pan(x, y, deltaX, deltaY)) {
					return true;
			}
		}
		return false;
	}
	
	/**
	 * Adds 1.3 to Y every 0.02 seconds, about 65 units a second, and resets Y to 0 once it passes
	 * the container height; a 650 tall container wraps after 500 steps, about 10 seconds. It runs
	 * until exit clears the actions.
	 */
	public void autoScrollForever() {
		getContainer().addAction(Actions.forever(Actions.sequence(Actions.delay(0.02f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								if(getContainer().getHeight() - getHeight() > 0) {
									getContainer().setY(getContainer().getY() + 1.3f);
									Gdx.app.log("MyGdxGame", "Panel Y " + getContainer().getY());
								} 
								if(getContainer().getY() > getContainer().getHeight()){
									getContainer().setY(0);
									Gdx.app.log("MyGdxGame", "Panel Y = 0" );
								}
								
							}	
		}))));
	}
	
	public boolean isScrollArrowsVisible() {
		return isScrollArrowsVisible;
	}

	public void setScrollArrowsVisible(boolean isScrollArrowsVisible) {
		this.isScrollArrowsVisible = isScrollArrowsVisible;
	}

	@Override
	public void exit() {
		super.exit();
		getContainer().clearActions();
	}

	/**
	 * Both are empty here; subclasses override them to add a background or an overlay.
	 */
	public void initBackground() {}
	public void initOverlay() {}
}
