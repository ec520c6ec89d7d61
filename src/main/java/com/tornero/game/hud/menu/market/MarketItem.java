/*
 * One entry of the in-game market, drawn as a 240 by 240 tile with picture, name, coins price,
 * diamond price and lock badge. Construction with a game runs initialize, which calls the
 * initMarketItem hook before setUpActor builds the widgets from the prices and unlock level. Each
 * frame, draw decides which price widgets show from the lock state, isBuyPriceVisible and
 * isSoldDiamondsOnly. A tap on the tile plays a click and goes to startBuying, which checks lock,
 * buying constraints and funds before calling beforeBuy or asking the director to show a shortage
 * screen. enter and exit register and deregister the item as a director event handler.
 */
package com.tornero.game.hud.menu.market;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.info.MarketInfo;
import com.tornero.game.hud.menu.market.info.MarketInfoButton;
import com.tornero.game.hud.score.DiamondsStat;
import com.tornero.game.hud.score.LockStat;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.world.grid.IsoGridMode;
import com.tornero.game.world.grid.IsoGridObject;

public class MarketItem extends LayerActor implements Json.Serializable {
    
    public MarketInfo marketInfo;
    public MarketInfoButton itemInfoButton;
    
    public I18nLib marketName;
    public PicturePath picture;
    public I18nLib infoDescription;
    
    public LockStat lockStat;
    
    private TextLabel nameLabel;
    private Image image;
    private Image isNewNotification;
    
    private TextLabel buyCoinsPriceLabel;
    /**
     * When false, draw hides every price widget regardless of lock state.
     */
    private boolean isBuyPriceVisible = true;
    private Image coinsImage;
    
    public DiamondsStat diamondsStat;
    
    private boolean isLocked;
    private int unlockLevel;
    
    public boolean isSellableInMarket = true;    
    private int experience;
    private int diamondPrice;
    private int coinsBuyPrice;
    private int coinsSellPrice;

    /**
     * Selects the diamond price instead of the coins price in draw.
     */
    public boolean isSoldDiamondsOnly;
    
    private MarketItemId marketItemId;
    
    private ReapedItems reapItems;
    
    private IsoGridObject isoGridObject;

    /**
     * Set by updateIfNew; true only for unlocked items with no matching objects on the grid.
     */
    public boolean isNew; 
    
    /**
     * Leaves game and director unset; initialize(game) must run before any method that builds or
     * uses widgets.
     */
    public MarketItem() {
        reapItems = new ReapedItems();
    }

    public MarketItem(MyGdxGame game, PicturePath picture, MarketItemId marketItemId) {
        super(game);
        this.setPicturePath(picture);
        this.setMarketItemId(marketItemId);
        initialize(game);
    }
    
    public MarketItem(MyGdxGame game, MarketItemId marketItemId) {
        super(game);
        this.setPicturePath(marketItemId.getPicturePath());
        this.setMarketItemId(marketItemId);
        initialize(game);
    }

    /**
     * Empties the current list in place, unlike initialize, which replaces it with a new one.
     */
    public void initReapItems() {
        reapItems.clear();
    }
    
    public void initialize(MyGdxGame game) {
        this.setGame(game);
        this.setDirector(game.director);
        reapItems = new ReapedItems();
        // The hook runs first so that any prices and unlock level it sets are read by setUpActor
        // when the labels and stats are built.
        initMarketItem(game);
        setUpActor(game);
    }
 
    @Override
    public void localizationChanged() {
        super.localizationChanged();
        // The label exists only after setUpActor, and marketName may be null.
        if (getNameLabel() != null && marketName != null) {
            getNameLabel().setText(marketName);
            Gdx.app.log("MyGdxGame", this.getName() + " localizationChanged");
        }
    }

    protected void setUpActor (MyGdxGame game) {
        // Sizing comes first because every child position below is derived from the 240 by 240
        // bounds.
        this.sizeUp();
        initImage(game, picture);
        
        addNameLabel(game, this);
    
        setCoinsImage(new Image(game, TextureAtlases.SCORE_UI.getPath(), 
                "hud/score/scoreUI/coins.png", 
                28f, 28f));
        // At 10% of the width, x = 24 on a 240 tile; diamondsStat uses the same spot, and draw
        // shows only one of them.
        getCoinsImage().setPosition(this.getWidth() * 0.1f, 0);
        this.addActor(getCoinsImage());
        
        // The price text is formatted once here; setCoinsBuyPrice later changes only the field.
        setBuyCoinsPriceLabel(new TextLabel(game, ""  + MyGdxGame.formatNumber(getCoinsBuyPrice()), 
                        Assets.instance.getHudFont(), 0.19f));
        getBuyCoinsPriceLabel().setPosition(
                (this.getWidth()-getBuyCoinsPriceLabel().getWidth())/2, this.getY() + this.getHeight()*0.1f);
        this.addActor(getBuyCoinsPriceLabel());
        
        // Built with the current unlock level and hidden; setUnlockLevel forwards later changes
        // and lockItem shows it.
        lockStat = new LockStat(game, getUnlockLevel(), true, true);
        lockStat.setX((this.getWidth()-lockStat.getWidth())/2);
        lockStat.setVisible(false);
        this.addActor(lockStat);

        diamondsStat = new DiamondsStat(game, getDiamondPrice());
        diamondsStat.getDiamondsLabel().setFontSize(0.19f);
        diamondsStat.setPosition(this.getWidth() * 0.1f, 0);
        this.addActor(diamondsStat);
        
        // Coins widgets start hidden; draw sets their real visibility on the next frame.
        this.getBuyCoinsPriceLabel().setVisible(false);
        this.getCoinsImage().setVisible(false);
    }
    
    public void initImage(MyGdxGame game, PicturePath picture) {
        this.setImage(new Image(game, picture.atlasPath, picture.picturePath, 
                146f, 146f));
        // Centred horizontally and raised by 14% of the height: for a 146 image on a 240 tile that
        // is x = 47, y = 33.6.
        getImage().setPosition((this.getWidth()-getImage().getWidth())/2, this.getHeight() * 0.14f);
        this.addActor(getImage());
    }
    
    protected void sizeUp() {
        this.setBounds(this.getX(), this.getY(), 240, 240);
    }
    
    public void initIsoGridObject() {
    }

    public void addIsNew() {
        // A 68 by 68 badge on the left edge, halfway up the tile (y = 120 for a 240 tile).
        isNewNotification = new Image(game, TextureAtlases.MENU, "hud/market/menu/new_market_item.png", 68f, 68f);
        addActor(isNewNotification);
        isNewNotification.setPosition(0, getHeight() * 0.5f);
    }
    
    public void updateIfNew() {
        // Number of grid objects the finder matches to this item.
        int count = game.gridObjectFinder.count(this);
        
        // An unlocked item that is not yet placed anywhere on the grid counts as new
        boolean isNew = (!isLocked())? (count<=0) : false;
        
        // The badge is created on the first call and only toggled afterwards.
        if (isNewNotification == null) {
            addIsNew();
        }
        
        if (isNew) {
            this.isNew = true;
            isNewNotification.setVisible(true);
        } else {
            this.isNew = false;
            isNewNotification.setVisible(false);
        }
    }
    
    public void addNameLabel(final MyGdxGame game, LayerActor layerActor) {
        // The anonymous subclass recentres the label horizontally on its parent and puts its top
        // at the parent's top whenever initPosition runs.
        setNameLabel(new TextLabel(game, marketName, Assets.instance.getHudNoBorderFont(), 
                0.1748f){

            @Override
            public void initPosition() {
                super.initPosition();
                this.setPosition((getParent().getWidth()-getWidth())/2, 
                        getParent().getHeight()-getHeight() * 1);
            }
            
        });
       
        // Sets the first position from this item's bounds before the label is added to layerActor.
        getNameLabel().setPosition(
                (this.getWidth()-getNameLabel().getWidth())/2, this.getY() + this.getHeight() - getNameLabel().getHeight() * 1f);
        layerActor.addActor(getNameLabel());
    }
    
    public void addShowInfoButton() {
        itemInfoButton = new MarketInfoButton(game, this);
        initShowInfoButton();
        this.addActor(itemInfoButton);
    }

    public void initShowInfoButton() {
        // Top-right corner, lowered so its bottom sits 1.88 button heights below the top edge.
        itemInfoButton.setPosition(this.getWidth() - itemInfoButton.getWidth(), 
                this.getHeight() - itemInfoButton.getHeight() * 1.88f);
    }

    public void addMarketInfo() {
    }
    
    public void draw(Batch batch, float parentAlpha) {
        // The batch and image take the actor's colour, so fades and tints apply; the batch is
        // reset to opaque white after drawing so later actors are not tinted.
        batch.setColor(this.getColor());
        this.getImage().setColor(this.getColor());
        
        // Three cases: unlocked and visible with a coins price shows coins; unlocked and visible
        // and diamonds-only shows diamonds; otherwise nothing is shown.
        if (this.isBuyPriceVisible() && !isLocked()) {
            if (!isSoldDiamondsOnly) {
                this.getBuyCoinsPriceLabel().setVisible(true);
                this.getCoinsImage().setVisible(true);
                this.diamondsStat.setVisible(false);
            } else {
                this.getBuyCoinsPriceLabel().setVisible(false);
                this.getCoinsImage().setVisible(false);
                this.diamondsStat.setVisible(true);
            }
        } else {
            this.getBuyCoinsPriceLabel().setVisible(false);
            this.getCoinsImage().setVisible(false);
            this.diamondsStat.setVisible(false);
        }
        
        super.draw(batch, parentAlpha);
        batch.setColor(1f, 1f, 1f, 1f);
    }
    
    public void updateLockState() {
        // Unlocks when the player level reaches the unlock level, e.g. level 5 with unlock level 5
        // unlocks.
        if (game.playerProgress.playerLevel >= this.getUnlockLevel()) {
            this.unlockItem();
        } else {
            this.lockItem();
        }
    }
    
    public boolean tap (float x, float y, int count, int button) {
        if (this.isVisible()) {
            // hit ignores touchability here, and only a hit that resolves to this item itself
            // counts.
            Actor hit = hit(x, y, false);
            if (hit == this) {
                Gdx.app.log("MyGdxGame", "Market item clicked");
                // Buying starts only when super.tap returns false; either way a hit returns true
                // and consumes the tap.
                if (!super.tap(x, y, count, button)) {
                    game.isoGrid.putBackToGrid();
                    AudioManager.instance.play(Assets.instance.assetManager.get(
                            "data/audio/sounds/menu-click.mp3", 
                            Sound.class));
                    startBuying();
                }
                return true;
            }
        }
        return false;
    }
    
    public void startBuying() {
        // Locked items ignore the request entirely.
        if (!isLocked()) {
           if (isSoldDiamondsOnly) {
                // Funds are checked up front, but constraints take precedence: with constraints
                // present, showBuyingConstraints runs whatever the balance.
                boolean hasEnoughDiamonds = game.playerProgress.hasEnoughDiamonds(this);
                if (!hasBuyingConstraints()) {
                   if (hasEnoughDiamonds) {
                       this.beforeBuy();
                   } else {
                       // Short of diamonds, the director shows the bundle scenes instead.
                       director.showBundleScenes();
                   }
                } else {
                   showBuyingConstraints();
                }
            } else {
                boolean hasEnoughCoins = game.playerProgress.hasEnoughCoins(this);
    
                if (!hasBuyingConstraints()) {
                    if (hasEnoughCoins) {
                        this.beforeBuy();
                    } else {
                        // The director receives a Runnable that calls beforeBuy on this item, and
                        // grid mode is set to NONE.
                        Runnable buyMarketItem = new Runnable() {
                            
                            @Override
                            public void run() {
                                beforeBuy();
                            }
                        };
                        director.showNotEnoughCoins(this, buyMarketItem);
                        game.setIsoGridMode(IsoGridMode.NONE);
                        Gdx.app.log("MyGdxGame", "Not enough coins! You cannot buy this object.");
                    }
                } else {
                    showBuyingConstraints();
                }
           }   
        }
    }
    
    /**
     * Always false in this class, so startBuying goes straight to the funds check.
     */
    public boolean hasBuyingConstraints() {
        return false;
    }
    
    public void beforeBuy() {
    }
    
    public void addNewItemStart() {
        director.sendEvent(GameEvent.ADD_NEW_MARKET_ITEM_TO_GRID_START, game.draggedItem);
        director.showMainGameplayScenes();
    }

    public void buy() {
    }
    
    public void buyWithCoinsAction() {
        game.playerProgress.buyWithCoins(this);
    }
    
    public void buyWithDiamondsAction() {
        game.playerProgress.buyWithDiamonds(this);  
    }
    
    public void sell() {
        game.playerProgress.sellForCoins(this);
    }
    
    public void showBuyingConstraints() {
        // Resets grid placement state: controls unblocked, position marked valid, placing turned
        // off.
        game.isoGrid.unblockAllControls();
        game.isoGrid.setIsValidItemPosition(true);
        game.isoGrid.setIsPlacingItem(false);
    }
    
    public boolean touchDown(float x, float y, int pointer, int button) {
        if (this.isVisible()) {
            Actor hit = hit(x, y, false);
            if (hit == this) {
                Gdx.app.log("MyGdxGame", "Market item touchDown");
            }
        }
        // Always false, so touchDown only logs and never consumes the event.
        return false;
    }
    
    public MarketItem copy() {
        // The copy is always a plain MarketItem built from the id's picture path, and its widgets
        // are built by the constructor before the fields below are set.
        MarketItem copy = new MarketItem(game, this.getMarketItemId());
        copy.marketName = marketName;
        
        copy.setVisible(isVisible());
        copy.setUnlockLevel(getUnlockLevel());
        copy.setCoinsBuyPrice(getCoinsBuyPrice());
        copy.setCoinsSellPrice(getCoinsSellPrice());
        copy.setDiamondPrice(getDiamondPrice());
        copy.isSoldDiamondsOnly = isSoldDiamondsOnly;
        copy.setExperience(getExperience());
        copy.setInfoDescription(getInfoDescription());
        // Reaped items and grid object are shared by reference with the original, not duplicated.
        copy.setReapItems(getReapItems());
        copy.setIsoGridObject(getIsoGridObject());
        return copy;
    }
    
    /**
     * Serialisation writes and reads nothing in this class.
     */
    @Override
    public void write(Json json) {
    }
    
    @Override
    public void read(Json json, JsonValue jsonData) {
    }
    
    /**
     * Does nothing here; runs inside initialize before setUpActor.
     */
    public void initMarketItem(MyGdxGame game) {
        
    }
    
    public void register(MarketItemManager manager) {
        
    }
    
    public I18nLib getInfoDescription() {
        return infoDescription;
    }

    public void setInfoDescription(I18nLib infoDescription) {
        this.infoDescription = infoDescription;
    }

    public TextLabel getNameLabel() {
        return nameLabel;
    }

    public void setNameLabel(TextLabel nameLabel) {
        this.nameLabel = nameLabel;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public Image getCoinsImage() {
        return coinsImage;
    }

    public void setCoinsImage(Image coinsImage) {
        this.coinsImage = coinsImage;
    }

    public ReapedItems getReapItems() {
        return reapItems;
    }

    public void setReapItems(ReapedItems reapItems) {
        this.reapItems = reapItems;
    }

    public MarketItemId getMarketItemId() {
        return marketItemId;
    }

    public int getUnlockLevel() {
        return unlockLevel;
    }

    public void setUnlockLevel(int unlockLevel) {
        this.unlockLevel = unlockLevel;
        // lockStat is null until setUpActor has run, so earlier calls only store the level.
        if (lockStat != null) {
            lockStat.setUnlockLevel(unlockLevel);
        }   
    }

    public void lockItem() {
        setIsLocked(true);
        if (lockStat != null) {
            // Coins widgets are toggled here, but draw recomputes their visibility on every frame.
            lockStat.setVisible(true);
            this.getCoinsImage().setVisible(false);
            this.getBuyCoinsPriceLabel().setVisible(false);
        }
    }
    
    public void unlockItem() {
        setIsLocked(false);
        if (lockStat != null) {
            lockStat.setVisible(false);
            // Shows coins widgets even for diamond-only items; draw corrects this on the next
            // frame.
            this.getCoinsImage().setVisible(true);
            this.getBuyCoinsPriceLabel().setVisible(true);
        }
    }
    
    public boolean isLocked() {
        return isLocked;
    }

    public void setIsLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    /**
     * Returns the same field as getMarketItemId.
     */
    public MarketItemId getId() {
        return marketItemId;
    }

    public void setMarketItemId(MarketItemId marketItemId) {
        this.marketItemId = marketItemId;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getDiamondPrice() {
        return diamondPrice;
    }

    public void setDiamondPrice(int diamondPrice) {
        this.diamondPrice = diamondPrice;
    }

    public int getCoinsBuyPrice() {
        return coinsBuyPrice;
    }

    public void setCoinsBuyPrice(int coinsBuyPrice) {
        this.coinsBuyPrice = coinsBuyPrice;
    }
    
    public int getCoinsNeighborBuyPrice(int count) {
        // Sell price times count plus 10, e.g. a sell price of 25 and count 3 give 85.
        return getCoinsSellPrice() * count + 10;
    }

    public int getCoinsSellPrice() {
        return coinsSellPrice;
    }

    public void setCoinsSellPrice(int coinsSellPrice) {
        this.coinsSellPrice = coinsSellPrice;
    }

    public TextLabel getBuyCoinsPriceLabel() {
        return buyCoinsPriceLabel;
    }

    public void setBuyCoinsPriceLabel(TextLabel buyCoinsPriceLabel) {
        this.buyCoinsPriceLabel = buyCoinsPriceLabel;
    }

    public boolean isBuyPriceVisible() {
        return isBuyPriceVisible;
    }

    public void setIsBuyPriceVisible(boolean isBuyPriceVisible) {
        this.isBuyPriceVisible = isBuyPriceVisible;
    }

    public IsoGridObject getIsoGridObject() {
        return isoGridObject;
    }

    public void setIsoGridObject(IsoGridObject isoGridObject) {
        this.isoGridObject = isoGridObject;
    }
    
    public void setPicturePath(PicturePath picturePath) {
        this.picture = picturePath;
    }
    
    public void enter() {
        super.enter();
        // Registration lasts until exit deregisters the item, so the two calls must pair up.
        director.registerEventHandler(this);
    }
    
    public void exit() {
        super.exit();
        director.deregisterEventHandler(this);
    }
}
