/*
 * Maps each product inventory kind to the concrete inventory class that stores it, so code holding
 * an id can reach its class through inventoryClazz.
 */
package com.tornero.game.data.inventory.product;

public enum ProductInventoryId {

    COOKING(CookingInventory.class),
    ANIMAL_FEED(AnimalFeedInventory.class),
    HONEY(HoneyExtractorInventory.class),
    JUICE(JuicePressInventory.class),
    WINDMILL_FLOUR(WindmillInventory.class),
    MILLSTONES_FLOUR(MillstonesInventory.class),
    JAM(JamMakerInventory.class),
    POPCORN(PopcornMachineInventory.class),
    SUGAR(SugarMillInventory.class),
    LOOM(LoomInventory.class),
    BARBECUE(BarbecueInventory.class),
    SOUP_KITCHEN(SoupKitchenInventory.class),
    ICE_CREAM(IceCreamMakerInventory.class),
    CERAMIC_ATELIER_PRODUCT(CeramicAtelierInventory.class),
    FORGE_PRODUCT(ForgeInventory.class),
    CARPENTRY_PRODUCT(CarpentryInventory.class),
    BAKERY(BakeryInventory.class),
    DAIRY(DairyInventory.class),
    FOOD_ORDER(ProductOrderInventory.class),
    FOOD_HOT_AIR_BALLOON_ORDER(HotAirBalloonOrderInventory.class);

    /**
     * Class literal set once by the constructor for each constant; the setter can replace it at
     * runtime for that constant everywhere.
     */
    public Class inventoryClazz;

    ProductInventoryId(Class<?> clazz) {
        this.setInventoryClazz(clazz);
    }

    public Class getInventoryClazz() {
        return inventoryClazz;
    }

    public void setInventoryClazz(Class inventoryClazz) {
        this.inventoryClazz = inventoryClazz;
    }

}
