package net.mcreator.vividerusmoregoetysummons;

/**
 * The template that NECROMANCERFOCUSSpell was made from; the template focus casts it.
 */
public class TEMPLATESpell extends NECROMANCERFOCUSSpell {
}
