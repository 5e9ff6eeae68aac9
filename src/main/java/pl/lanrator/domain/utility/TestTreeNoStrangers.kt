package pl.lanrator.domain.utility

/**
 * A sample category tree for the filter previews; every item text is unique, so no node can be
 * taken for another.
 */
val testTreeNoStrangers: TreeNode<String> =
    TreeNode(
        "Kategorie",
        listOf(
            TreeNode(
                "Alkohole",
                listOf(TreeNode("Piwo"), TreeNode("Wino"), TreeNode("Alkohole ciężkie")),
            ),
            TreeNode(
                "Przyprawy",
                listOf(TreeNode("Pieprz"), TreeNode("Kurkuma"), TreeNode("Zioła")),
            ),
            TreeNode(
                "Napoje",
                listOf(
                    TreeNode("Soki", listOf(TreeNode("Soki owocowe"), TreeNode("Soki warzywne"))),
                    TreeNode("Woda"),
                ),
            ),
        ),
    )
