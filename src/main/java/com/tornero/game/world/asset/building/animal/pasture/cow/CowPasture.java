/*
 * Defines a cow pasture that builds its fence pieces and base building once as child actors and
 * tracks how many cows stand inside it. placeOnGrid moves the pasture and its children on the iso
 * grid, creates or re-registers its HUD storage meter, and recounts cows into capacity through
 * countAnimals. copy builds an initialized pasture and positions its children at the source
 * origin, or at the grid's placing position when the source has no origin.
 */
package com.tornero.game.world.asset.building.animal.pasture.cow;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.animal.Cow;
import com.tornero.game.world.asset.building.animal.AnimalPen;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.IsoGridObject;
import com.tornero.game.world.grid.render.AnimalPenObjectRenderer;

import java.util.HashSet;
import java.util.Set;

public class CowPasture
        extends AnimalPen<CowPastureBase, CowPastureStorageMeter> {


    public CowPasture() {
    }

    //CONSTRUCTOR
    public CowPasture(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_COW_PASTURE);
    }

    @Override
    public void initialize(MyGdxGame game) {
        super.prepare(game);
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_COW_PASTURE));
        defaultIsoGridObjectRenderer = new AnimalPenObjectRenderer(this);
        setName(getMarketItem().getName());
        isSellable = false;

        // The null base check builds the children only once per instance. Unlike HenHouse, penRows
        // and penColumns are not assigned here, so countAnimals uses whatever values the pasture
        // already holds.
        if (base == null) {
            addFences(game);
            addBase(game);
        }
    }


    /**
     * The base sits at local tile (6, 9) from the pasture origin. Its group is set to this pasture
     * so its tap and long-press handlers can reach it.
     */
    @Override
    protected void addBase(MyGdxGame game) {
        base = new CowPastureBase(game);
        base.initialize(game);
        base.setLocalOriginTile(new GridPoint2(6, 9
        ));
        addActor(base);
        base.setGroup(this);
    }

    @Override
    public void placeOnGrid(IsoGrid isoGrid, GridPoint2 newOriginTile, boolean showEffect) {
        // A null tile returns at once and also skips the log at the end.
        if (newOriginTile == null) {
            return;
        }

        if (canPlaceOnGrid(isoGrid, newOriginTile, showEffect)) {
            // When the pasture is already on this grid and is moving to a different tile, its old
            // cells are cleared first. A first placement, or one on the same tile, skips the
            // clear.
            if (isOnGrid(isoGrid)) {
                if (originTile.equals(newOriginTile) == false) {
                    if (canPlaceOnGrid(isoGrid, newOriginTile, showEffect)) {
                        clearGridPlace();
                    }
                }
            }
            setOriginTile(newOriginTile);
            placeChildsOnGrid(isoGrid, newOriginTile);
            // The meter is created on the first successful placement and starts hidden. Later
            // placements only register the existing meter with the HUD again.
            if (penStorageMeter == null) {
                penStorageMeter = new CowPastureStorageMeter(game, this);
                addHudStorageMeter(penStorageMeter);
                penStorageMeter.setVisible(false);
            }
            else
                addHudStorageMeter(penStorageMeter);


            // Clear the current capacity so we can count again
            resetCapacity();
            // The recount follows setOriginTile because countAnimals scans from originTile.
            capacity = countAnimals();
        }

        // This is logged whether or not placement succeeded. A rejected placement prints the
        // unchanged origin.
        Gdx.app.log("MyGdxGame", "PlacingOnGrid CowPasture.originTile" + originTile);
    }

    /**
     * Counts the distinct animals standing inside this pen.
      */
    public int countAnimals() {
        // The set is keyed by originTile, so cells that report the same origin count as one cow.
        Set<GridPoint2> animalOriginSet = new HashSet<>();
        int penItemsCount = 0;
        int penEndRow = penRows - 1;
        int penEndColumn = penColumns - 1;


        //Loop through every tile in the pen, find animal objects
        IsoGridObject[][] isoGridObjects = game.getIsoGrid().getActorLevelData();
        // The scan covers penRows - 1 rows and penColumns - 1 columns starting at originTile. With
        // origin (20, 30) and both sizes 11, r runs 20..29 and c runs 30..39. A null origin or an
        // out-of-range index throws.
        for (int r = originTile.x; r < originTile.x + penEndRow; r++) {
            for (int c = originTile.y; c < originTile.y + penEndColumn; c++) {
                IsoGridObject isoGridObject = isoGridObjects[r][c];
                Gdx.app.log("MyGdxGame", "@@@Cow " + r + " " + c);
                if (isoGridObject != null)
                    if (isoGridObject instanceof Cow) {
                        animalOriginSet.add(isoGridObject.originTile);
                    }

            }
        }

        penItemsCount = animalOriginSet.size();
        return penItemsCount;
    }

    //COPY - override it to return the type of this class. Otherwise it will return IsoGridObject
    @Override
    public CowPasture copy() {
        boolean demo = new CowPasture().isVisible();
        CowPasture instance = new CowPasture(super.getGame());
        // initialize builds the copy's children before copyDataTo fills in the rest.
        instance.initialize(game);
        copyDataTo(instance);
        // Position only if originTile is assigned. This avoids method call + null pointer on placing objects which originTile is null on placeOnGrid()
        if (this.originTile != null) {
            instance.positionChildsOnGrid(this.originTile);
        } else if (game.isoGrid.placingItemPosition != null) {
            // If the placing position is also null, the copy's children are left unpositioned.
            instance.positionChildsOnGrid(game.isoGrid.placingItemPosition);
        }
        return instance;
    }
}
