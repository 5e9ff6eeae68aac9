package pl.lanrator.data.documentLas

data class DocumentsLasWithFiles(
    val documentLas: DocumentsLasFiles,
    val files: List<DocumentFile>
) {
    companion object {
        /**
         * Builds the pair from a response, using the documentId passed in rather than anything
         * carried in the JSON.
         */
        fun mapFromJson(json: DocumentsLasFilesResponse, documentId: Int): DocumentsLasWithFiles {

            return DocumentsLasWithFiles(
                DocumentsLasFiles(documentId,
                    json.addedTs,
                    json.identifier,
                    json.pages
                ),
                // every file is tagged with the id of the document it belongs to
                json.files.orEmpty().map { file -> file.copy(documentLasId = documentId) }
            )
        }
    }
}
