/*
 * Lists the acre identifiers from ACRE_NO (number 0) to ACRE_8 (number 8); each number matches the
 * constant's declared position.
 */
package com.tornero.game.data.acres;

public enum AcreId {

    ACRE_NO(0),
    ACRE_1(1),
    ACRE_2(2),
    ACRE_3(3),
    ACRE_4(4),
    ACRE_5(5),
    ACRE_6(6),
    ACRE_7(7),
    ACRE_8(8);

    int number;

    AcreId(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
