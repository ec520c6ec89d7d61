/*
 * Defines an 11-by-11 hen pen that owns eight wooden fence pieces and a base building as child
 * actors and tracks how many chickens stand inside it. initialize builds the children once and
 * sets the pen size. placeOnGrid moves the pen and its children on the iso grid, creates or
 * re-registers the HUD storage meter, and recounts chickens into capacity through countAnimals.
 * copy builds a fully initialized pen and positions its children at the source origin, or at the
 * grid's current placing position when the source has no origin.
 */
package com.tornero.game.world.asset.building.animal.henhouse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.animal.Chicken;
import com.tornero.game.world.asset.building.animal.AnimalPen;
import com.tornero.game.world.asset.building.decoration.WoodenFenceA;
import com.tornero.game.world.asset.building.decoration.WoodenFenceB;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.IsoGridObject;
import com.tornero.game.world.grid.render.AnimalPenObjectRenderer;

import java.util.HashSet;
import java.util.Set;

public class HenHouse
        extends AnimalPen<HenHouseBase, HenHouseStorageMeter> {
    /**
     * Border pieces placed by addFences at offsets from the pen origin. The A pieces sit on the y
     * = 0 and y = 10 edges, and the B pieces sit on the x = 0 and x = 10 edges.
     */
    public WoodenFenceA woodenFence1, woodenFence2, woodenFence5, woodenFence6;
    public WoodenFenceB woodenFence3, woodenFence4, woodenFence7, woodenFence8;

    /**
     * Pen size in tiles. initialize copies these into penRows and penColumns, which bound the scan
     * in countAnimals.
     */
    public static final int PEN_ROWS = 11;
    public static final int PEN_COLUMNS = 11;




    public HenHouse() {
    }
    //CONSTRUCTOR
    public HenHouse(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_HEN_HOUSE);
    }



    @Override
    public void initialize(MyGdxGame game) {
        super.prepare(game);
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_HEN_HOUSE));
        defaultIsoGridObjectRenderer = new AnimalPenObjectRenderer(this);
        setName(getMarketItem().getName());
        isSellable = false;

        // The null base check builds the children only once, so calling initialize again on the
        // same pen adds no duplicate fences or base.
        if (base == null) {
            addFences(game);
            addBase(game);
        }
        // These are assigned on every call, even when the children already exist, so countAnimals
        // scans an 11 by 11 window after any initialize.
        penRows = PEN_ROWS;
        penColumns = PEN_COLUMNS;
    }


    /**
     * Each fence is created, initialized, given its tile offset from the pen origin, added as a
     * child actor, and then pointed back at this pen as its group.
     */
    protected void addFences(MyGdxGame game) {
        woodenFence1 = new WoodenFenceA(game);
        woodenFence1.initialize(game);
        woodenFence1.setLocalOriginTile(new GridPoint2(4, 0));
        addActor(woodenFence1);
        woodenFence1.setGroup(this);

        woodenFence2 = new WoodenFenceA(game);
        woodenFence2.initialize(game);
        woodenFence2.setLocalOriginTile(new GridPoint2(9, 0));
        addActor(woodenFence2);
        woodenFence2.setGroup(this);

        woodenFence3 = new WoodenFenceB(game);
        woodenFence3.initialize(game);
        woodenFence3.setLocalOriginTile(new GridPoint2(10, 1));
        addActor(woodenFence3);
        woodenFence3.setGroup(this);


        woodenFence4 = new WoodenFenceB(game);
        woodenFence4.initialize(game);
        woodenFence4.setLocalOriginTile(new GridPoint2(10, 6));
        addActor(woodenFence4);
        woodenFence4.setGroup(this);


        woodenFence5 = new WoodenFenceA(game);
        woodenFence5.initialize(game);
        woodenFence5.setLocalOriginTile(new GridPoint2(4, 10));
        addActor(woodenFence5);
        woodenFence5.setGroup(this);

        woodenFence6 = new WoodenFenceA(game);
        woodenFence6.initialize(game);
        woodenFence6.setLocalOriginTile(new GridPoint2(9, 10));
        addActor(woodenFence6);
        woodenFence6.setGroup(this);

        woodenFence7 = new WoodenFenceB(game);
        woodenFence7.initialize(game);
        woodenFence7.setLocalOriginTile(new GridPoint2(0, 1));
        addActor(woodenFence7);
        woodenFence7.setGroup(this);

        woodenFence8 = new WoodenFenceB(game);
        woodenFence8.initialize(game);
        woodenFence8.setLocalOriginTile(new GridPoint2(0, 6));
        addActor(woodenFence8);
        woodenFence8.setGroup(this);


    }


    /**
     * The base sits at local tile (4, 6). Setting its group to this pen lets the base's tap and
     * long-press handlers reach the pen.
     */
    protected void addBase(MyGdxGame game) {
        base = new HenHouseBase(game);
        base.initialize(game);
        base.setLocalOriginTile(new GridPoint2(4, 6));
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
            // When the pen is already on this grid and is moving to a different tile, its old
            // cells are cleared first. A first placement, or a placement on the same tile, skips
            // the clear.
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
                penStorageMeter = new HenHouseStorageMeter(game, this);
                addHudStorageMeter(penStorageMeter);
                penStorageMeter.setVisible(false);
            }
            else
                addHudStorageMeter(penStorageMeter);


            // Clear the current capacity so we can count again
            resetCapacity();
            // The recount runs after setOriginTile because countAnimals scans starting from
            // originTile.
            capacity = countAnimals();
        }

        // This is logged whether or not placement succeeded. When placement is rejected, it prints
        // the unchanged origin.
        Gdx.app.log("MyGdxGame", "PlacingOnGrid HenHouse.originTile" + originTile);

    }

    /**
     * Counts the distinct animals standing inside this pen.
      */
    public int countAnimals() {
        // The set is keyed by originTile, so grid cells that report the same origin count as one
        // animal. For example, two cells holding chickens whose origin is (21, 31) add a single
        // entry.
        Set<GridPoint2> animalOriginSet = new HashSet<>();
        int penItemsCount = 0;
        int penEndRow = penRows - 1;
        int penEndColumn = penColumns - 1;


        //Loop through every tile in the pen, find animal objects
        IsoGridObject[][] isoGridObjects = game.getIsoGrid().getActorLevelData();
        // Rows run from originTile.x to originTile.x + penRows - 2, and columns likewise. With
        // origin (20, 30) and an 11-tile pen, r runs 20..29 and c runs 30..39. The scan needs a
        // non-null originTile and in-range indices, or the array access throws.
        for (int r = originTile.x; r < originTile.x + penEndRow; r++) {
            for (int c = originTile.y; c < originTile.y + penEndColumn; c++) {
                IsoGridObject isoGridObject = isoGridObjects[r][c];
                Gdx.app.log("MyGdxGame", "@@@Chicken " + r + " " + c);
                if (isoGridObject != null)
                    if (isoGridObject instanceof Chicken) {
                        animalOriginSet.add(isoGridObject.originTile);
                    }

            }
        }

        penItemsCount = animalOriginSet.size();
        return penItemsCount;
    }

    //COPY - override it to return the type of this class. Otherwise it will return IsoGridObject
    @Override
    public HenHouse copy() {
        boolean demo = new HenHouse().isVisible();
        HenHouse instance = new HenHouse(super.getGame());
        // initialize builds the copy's own fences and base before copyDataTo fills in the rest.
        instance.initialize(game);
        copyDataTo(instance);

        // Position only if originTile is assigned. This avoids method call + null pointer on placing objects which originTile is null on placeOnGrid()
        if (this.originTile != null) {
            instance.positionChildsOnGrid(this.originTile);
        } else if (game.isoGrid.placingItemPosition != null) {
            // With no origin of its own, the copy follows the grid's current placing position. If
            // that is also null, the children are left unpositioned.
            instance.positionChildsOnGrid(game.isoGrid.placingItemPosition);
        }
        return instance;
    }

}
