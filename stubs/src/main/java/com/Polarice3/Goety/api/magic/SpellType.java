// Stand-in for Goety's SpellType: the schools that spells and staffs belong to.
package com.Polarice3.Goety.api.magic;

public enum SpellType {
    NONE, NECROMANCY, FROST, ABYSS
}
