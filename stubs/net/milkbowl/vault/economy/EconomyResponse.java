// Stand-in: Vault API
package net.milkbowl.vault.economy;

/**
 * No fields, unlike Vault's.
 */
public class EconomyResponse
{
}
