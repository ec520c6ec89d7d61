/*
 * Sales menu layer that lays out a product panel, a details placeholder and a background, then
 * tracks which product slot is selected. While entered it is registered with the director. A
 * selection-changed event swaps the placeholder's content to the chosen slot's details item. A
 * product-sold event flies coins from the selected slot's sell button to the scene's coin counter,
 * rebuilds the product list and selects the first item. The coin flight ends by sending COINS_UP,
 * and exit deregisters the menu and removes any coin stats left on screen.
 */
package com.tornero.game.hud.sales.product.supplies;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.Director;
import com.tornero.game.event.GameEvent;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.menu.market.item.ReapedCoinsStat;
import com.tornero.game.hud.sales.product.SalesDeskScene;
import com.tornero.game.hud.sales.product.SellProductPanel;
import com.tornero.game.hud.sales.product.details.EmptyProductDetailsItem;
import com.tornero.game.hud.sales.product.details.SellProductDetailsSlot;
import com.tornero.game.hud.sales.product.item.SellProductSlot;
import com.tornero.game.hud.sales.tab.SellSuppliesTab;
import com.tornero.game.hud.score.CoinsIcon;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;

import java.util.Iterator;
import java.util.List;

public class SellSuppliesMenu extends LayerActor {

    private SellProductPanel sellProductPanel;
    private EmptyProductDetailsItem emptyProductDetailsItem;


    /**
     * Set only when a slot without details is selected, and then to the empty details item.
     */
    private SellProductDetailsSlot selectedProductDetailsSlot;
    private LayerActor selectedProductDetailsSlotPlaceHolder;
    /**
     * Last selected slot that had a details item; it is null until the first such selection, and
     * reapCoins skips its flight while it is null.
     */
    private SellProductSlot selectedProductItem;

    private CoinsIcon coinsIcon;
    private SellSuppliesTab sellProductsTab;
    private Image background;
    private ReapedCoinsStat reapedCoinsStat;

    public SellSuppliesMenu(MyGdxGame game, Scene scene, SellSuppliesTab tab){
        super(game);

        this.setScene(scene);
        // The menu covers the full world width and 77% of the world height.
        this.setBounds(getX(), getY(), scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight() * 0.77f);
        this.setSellProductsTab(tab);
        List<SellProductSlot> items = tab.getItems();
        this.setSellProductPanel(new SellProductPanel(game, scene, items));
        addActor(getSellProductPanel());

        // The panel is sized against the world width but the HUD viewport height, then shifted
        // right by 7% of its width and narrowed by 13.8%. With a world width of 800 and the menu
        // at x 0, the panel is 440 wide, its x moves from 16 to 46.8 and its width drops to about
        // 379.3.
        getSellProductPanel().setSize(scene.getViewport().getWorldWidth() * 0.55f, Director.hudViewport.getWorldHeight() * 0.63f);
        getSellProductPanel().setPosition(getX() + getWidth() * 0.02f, getY() + getHeight() * 0.12f);
        getSellProductPanel().setX(getSellProductPanel().getX() + getSellProductPanel().getWidth() * 0.07f);
        getSellProductPanel().setWidth(getSellProductPanel().getWidth() - getSellProductPanel().getWidth() * 0.138f);

        setEmptyProductDetailsItem(new EmptyProductDetailsItem(game));

       // The placeholder holds whichever details item is shown. It starts with its own empty
       // details instance, separate from the one kept in the field that selectProduct uses later.
       setSelectedProductDetailsSlotPlaceHolder(new LayerActor(game));
       getSelectedProductDetailsSlotPlaceHolder().setSize(scene.getViewport().getWorldWidth() * 0.4f, scene.getViewport().getWorldHeight() * 0.55f);
       getSelectedProductDetailsSlotPlaceHolder().setPosition(getX() + getWidth() * 0.6f, getY() + getHeight() * 0.05f);
       getSelectedProductDetailsSlotPlaceHolder().addActor(new EmptyProductDetailsItem(game));
        addActor(getSelectedProductDetailsSlotPlaceHolder());

        // Added after the panel and placeholder, so it comes last in child order; the size passed
        // here is replaced on the next line.
        setBackground(new Image(game, TextureAtlases.MENU, "hud/market/menu/sales_desk_sale_items_bg.png", (float)scene.getViewport().getWorldWidth() * 0.4f, getHeight(), false));
        getBackground().setSize(scene.getViewport().getWorldWidth() * 0.55f, Director.hudViewport.getWorldHeight() * 0.74f);
        getBackground().setPosition(getX() + getWidth() * 0.02f, getY() + getHeight() * 0.05f);
        addActor(getBackground());
    }

    public Image getBackground() {
        return background;
    }

    public void setBackground(Image background) {
        this.background = background;
    }

    public void playReapAnimation(int reapedCoins){
        reapCoins(reapedCoins);
    }

    /**
     * A coin stat is always added, but it moves and triggers COINS_UP only when a product is
     * selected; otherwise it stays until exit removes it. The field keeps only the newest stat.
     */
    public void reapCoins(int coins){
        addActor(reapedCoinsStat = new ReapedCoinsStat(game, coins));
        if(selectedProductItem != null){
            // The start point is the selected slot's sell-button coin icon, converted to stage
            // coordinates.
            Vector2 coinsIconPositionVector = new Vector2(selectedProductItem.getSellProductDetailsItem().getSellProductButton().getCoinsIcon().getX(),selectedProductItem.getSellProductDetailsItem().getSellProductButton().getCoinsIcon().getY());
            Vector2 vector2 = selectedProductItem.getSellProductDetailsItem().getSellProductButton().getCoinsIcon().localToStageCoordinates(coinsIconPositionVector);
            reapedCoinsStat.setPosition(vector2.x, vector2.y);
            // The stat appears at once, drifts up and left by its own height, flies to the scene's
            // coin icon x and coin counter y, vanishes, then raises COINS_UP. The scene must be a
            // SalesDeskScene for the casts to succeed.
            reapedCoinsStat.addAction(Actions.sequence(Actions.fadeIn(0),
                    Actions.moveBy(-reapedCoinsStat.getHeight(), reapedCoinsStat.getHeight(), 0.6f),
                    Actions.moveTo(((SalesDeskScene)scene).getCoins().getCoinsIcon().getX(), ((SalesDeskScene)scene).getCoins().getY(), 0.6f),
                    Actions.fadeOut(0),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            game.director.sendEvent(GameEvent.COINS_UP, null);
                        }
                    })
            ));
        }
    }
    public void playDeliverAnimation(final int coinsToReap){
        playReapAnimation(coinsToReap);
    }
    @Override
    public boolean handleEvent(ObjectEvent event) {

        switch (event.getId()){
            case SALES_DESK_PRODUCT_SOLD:
                // The sold event carries the coins earned as an Integer. The animation runs before
                // the list is rebuilt and a new product selected because reapCoins reads the
                // current selection's button position straight away.
                playDeliverAnimation((Integer) event.getObject());
                 AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/prodajba.mp3", Sound.class));
                updateProducts();
                selectFirstProduct();
                break;
            case SALES_PRODUCT_SELECTION_CHANGED:
                // The event object must be a SellProductSlot.
                SellProductSlot productSlot = (SellProductSlot) event.getObject();

                selectProduct(productSlot);

                break;
        }
        // Returns false for every event.
        return false;
    }

    /**
     * Replaces the placeholder's content. A slot without details shows the empty details item and
     * keeps the previous selection; any other slot has its details shown and becomes the
     * selection.
     */
    private void selectProduct(SellProductSlot productSlot){

        getSelectedProductDetailsSlotPlaceHolder().clearChildren();
        if(productSlot.getSellProductDetailsItem() == null){
            setSelectedProductDetailsSlot((SellProductDetailsSlot) getEmptyProductDetailsItem());
            getSelectedProductDetailsSlotPlaceHolder().addActor(getEmptyProductDetailsItem());
        }
        else{
            getSelectedProductDetailsSlotPlaceHolder().addActor(productSlot.getSellProductDetailsItem());
            // Press states switch only when a different slot was selected before; a first
            // selection, or selecting the same slot again, calls no setIsPressed.
            if(selectedProductItem != null && selectedProductItem != productSlot){
                selectedProductItem.setIsPressed(false);
                productSlot.setIsPressed(true);
            }
            setSelectedProductItem(productSlot);
        }
    }

    public EmptyProductDetailsItem getEmptyProductDetailsItem() {
        return emptyProductDetailsItem;
    }

    public void setEmptyProductDetailsItem(EmptyProductDetailsItem emptyProductDetailsItem) {
        this.emptyProductDetailsItem = emptyProductDetailsItem;
    }

    public LayerActor getSelectedProductDetailsSlotPlaceHolder() {
        return selectedProductDetailsSlotPlaceHolder;
    }

    public void setSelectedProductDetailsSlotPlaceHolder(LayerActor selectedProductDetailsSlotPlaceHolder) {
        this.selectedProductDetailsSlotPlaceHolder = selectedProductDetailsSlotPlaceHolder;
    }

    public SellProductSlot getSelectedProductItem() {
        return selectedProductItem;
    }

    public void setSelectedProductItem(SellProductSlot selectedProductItem) {
        this.selectedProductItem = selectedProductItem;
    }

    public SellSuppliesTab getSellProductsTab() {
        return sellProductsTab;
    }

    public void setSellProductsTab(SellSuppliesTab sellProductsTab) {
        this.sellProductsTab = sellProductsTab;
    }
    public void selectFirstProduct(){
        // Does nothing on an empty list, and the first item must be a SellProductSlot.
        if(getSellProductPanel().getPanelContainer().getItems().size() > 0){
            selectProduct((SellProductSlot) getSellProductPanel().getPanelContainer().getItems().get(0));
        }
    }

    public void updateProducts(){
        // Rebuilds the tab's items, then hands the new list to the panel container.
        getSellProductsTab().initItems();
        getSellProductPanel().getPanelContainer().addItems(getSellProductsTab().getItems());
    }

    @Override
    public void enter() {
        super.enter();
        // Registered for director events only while entered; exit deregisters.
        director.registerEventHandler(this);
        updateProducts();
        selectFirstProduct();

        updateProducts();
        selectFirstProduct();
    }

    @Override
    public void exit() {
        super.exit();
        director.deregisterEventHandler(this);

        removeActor(reapedCoinsStat);
        removeReapedCoinsStats();
    }
    /**
     * Removes every ReapedCoinsStat child, whether still in flight or never animated.
     */
    public void removeReapedCoinsStats(){
         Iterator<Actor> iterator= getChildren().iterator();
        while(iterator.hasNext()){
            Actor actor = iterator.next();
            if(actor instanceof ReapedCoinsStat){
                removeActor(actor);
            }
        }
    }
    public SellProductDetailsSlot getSelectedProductDetailsSlot() {
        return selectedProductDetailsSlot;
    }

    public void setSelectedProductDetailsSlot(SellProductDetailsSlot selectedProductDetailsSlot) {
        this.selectedProductDetailsSlot = selectedProductDetailsSlot;
    }

    public SellProductPanel getSellProductPanel() {
        return sellProductPanel;
    }

    public void setSellProductPanel(SellProductPanel sellProductPanel) {
        this.sellProductPanel = sellProductPanel;
    }
    public void setCoinsIcon(CoinsIcon coinsIcon){
        this.coinsIcon = coinsIcon;
    }
    public CoinsIcon getCoinsIcon(){
        return coinsIcon;
    }
}
