package pl.lanrator.data.complaints
